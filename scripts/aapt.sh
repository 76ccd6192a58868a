#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res/ for aapt),
# then runs Debian's aapt over the app's and the libraries' resources: it writes the R classes
# (target/generated-sources/aapt), the resources apk and Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/aapt" "$t/generated-test-resources/aapt/com/android/tools" "$t/empty-assets"

res_args=()
packages=()
for aar in "$t"/aars/*/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class'
  done
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]*
    # aapt v1 rewrites: <id name=x/>, format= on android: attrs in styleables, forward @id refs.
    find "$d/res" -name '*.xml' -path '*values*' -exec perl -pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    res_args+=(-S "$d/res")
  fi
done

# Packages whose R class the project's code uses; com.calnelor.vfcode and the penfeizhou ones
# have their R.java in src already (their numeric ids are pinned in res/values/public.xml).
own=com.fq.widget:com.fq.dialog:com.fq.pay:com.welratec.pet:com.mg.webview:com.fq.download:com.fq.common:com.lzy.imagepicker:com.fq.ijkplayer
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.fq\.wallpaper$\|^com\.github\.penfeizhou\.animation\.' | paste -sd: -)
assets=$base/src/main/assets; [ -d "$assets" ] || assets=$t/empty-assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$assets" \
  -J "$t/generated-sources/aapt" --extra-packages "$own:$extra" \
  -F "$t/resources.ap_"

cat > "$t/generated-test-resources/aapt/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.fq.wallpaper
EOF
