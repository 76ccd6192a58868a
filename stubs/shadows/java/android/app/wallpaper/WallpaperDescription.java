/*
 * Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, which the Android 15
 * framework jar (android-all 35) lacks: Robolectric 4.18.1's WallpaperManager shadow names it in
 * its method signatures, so WallpaperManager can't initialise under SDK 35 without it. Nothing
 * uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
