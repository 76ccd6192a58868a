#!/usr/bin/env python3
"""Finds the files of src/main/java that compile: starts from every file but the twins (TWINS),
compiles, and moves each file with a compiler error (and every file that names a class of it) into
the pom's list of files not in the build, until the build compiles. Writes that list into pom.xml
between its markers.
  scripts/build-set.py            recompute the list from scratch (every file tried again)
  scripts/build-set.py --keep     start from the list in the pom (faster; it only grows)
  scripts/build-set.py --clear    empty the list (every file in: the compiler shows every error)
Prints the files it leaves out, with the first error of each, to target/build-set.txt, and every
compiler error it met to target/build-errors.txt."""
import os, re, subprocess, sys, collections

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
POM = os.path.join(BASE, 'pom.xml')
START, END = '<!-- not-in-build:start -->', '<!-- not-in-build:end -->'
# Twins: the running program reaches another copy of their class, which is built (README.md, "Files
# that stay out of the build", names it); they stay out even where they compile.
TWINS = set('''
app/activityad/ActivityAdDialog.kt app/activityad/ActivityDialogManager.kt app/activityad/AdWebDialog.kt
app/activityad/AdWebFragment.kt app/adapter/CategoryPagerAdapter.java app/adapter/InteractWallpaperFragmentAdapter.kt
app/captcha/BlockRefreshListener.java app/captcha/CaptchaImageLoader.java app/captcha/WordImageLoader.java
app/captcha/WordRefreshListener.java app/data/remain/WidgetDefaults.kt app/databinding/FrameLayoutBindingImpl.java
app/databinding/RecyclerRefreshBindingImpl.java app/databinding/TitleListBindingImpl.java app/db/dao/VideoDaoImpl.java
app/db/dao/VideoRepository.java app/dialog/AgreementDialog.kt app/dialog2/WorkCategoryDialog.kt app/main/MainViewModel.kt
app/module/splash/ConfigViewModel.kt app/pay/PayManager.kt app/update/UpdatePresenter.java
app/video/detail/VideoDetailViewModel.kt app/wallpaper/WallpaperViewModel.java
app/wallpaper/ui/CategoryWallpaperFragment.java app/wallpaper/ui/VideoListFragment.java app/wallpaper/ui/WallpaperFragment.kt
app/widget/DigitalClockWidget.kt app/widget/HolidayCountdownWidget.kt app/widget/MoodDateWidget.kt
app/widget/data/WidgetDaoImpl.java com/fq/dialog/ThemeCommonQuestionDialog.kt com/fq/wallpaper/adapter/FunnyAdapter.java
com/fq/wallpaper/adapter/MyFollowAdapter.kt com/fq/wallpaper/adapter/SettingAdapter.java
com/fq/wallpaper/adapter/VideoDetailAdapter.java com/fq/wallpaper/adapter/WallPaperAdapter.java
com/fq/wallpaper/databinding/ActivityWidgetConfigureBindingImpl.java
com/fq/wallpaper/databinding/FragmentThemeDetailBindingImpl.java com/fq/wallpaper/module/detail/item/VipGuideFragment.kt
com/fq/wallpaper/module/theme/viewmodel/ThemeDetailViewModel.kt
com/fq/wallpaper/module/userinfo/fragment/MyWallpaperDownloadFragment.kt
com/fq/wallpaper/module/userinfo/fragment/MyWallpaperLikeFragment.kt
com/fq/wallpaper/module/userinfo/fragment/MyWallpaperPayFragment.kt
com/fq/wallpaper/module/userinfo/fragment/MyWallpaperTabFragment.kt
com/fq/wallpaper/module/userinfo/viewmodel/MyWorkViewModel.kt
com/fq/wallpaper/module/userinfo/viewmodel/ResetPwdViewModel.kt
com/fq/wallpaper/module/wallpager/WallPaperRandomFragment.java
com/fq/wallpaper/module/wallpager/viewmodel/InteractWallpaperListViewModel.kt
com/fq/wallpaper/module/wallpager/viewmodel/InteractWallpaperViewModel.kt
com/fq/wallpaper/module/wallpager/viewmodel/Parallax3DViewModel.kt fragment/WebViewFragment.java
pay/dialog/PayMethodDialog.kt pay/dialog/WebPayDialog.kt userinfo/UserInfoFragment.kt
wallpaper/viewmodel/UploadWallpaperViewModel.kt
'''.split())


def index():
    files, decl = {}, {}
    for dp, _, fn in os.walk(SRC):
        for f in fn:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dp, f), SRC)
            s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            pkg = m.group(1) if m else ''
            files[rel] = (pkg, s)
            # top-level declarations only (no indent): files that declare the same nested class
            # name in one package (Entry, MyHolder, ...) don't use each other
            names = set(re.findall(r'^(?:[\w@][\w@ ]*?\s)?(?:class|interface|object|enum|typealias)\s+(\w+)', s, re.M))
            names |= set(re.findall(r'^(?:inline |private |internal )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', s, re.M))
            names.add(f.split('.')[0])
            for n in names:
                decl.setdefault(pkg + '.' + n, set()).add(rel)
    users = collections.defaultdict(set)
    for rel, (pkg, s) in files.items():
        s = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', ' ', s, flags=re.S)
        refs = set()
        for imp in re.findall(r'^\s*import\s+([\w.]+)', s, re.M):
            parts = imp.split('.')
            for i in range(len(parts), 0, -1):
                if '.'.join(parts[:i]) in decl:
                    refs |= decl['.'.join(parts[:i])]
                    break
        for w in set(re.findall(r'\b(\w+)\b', s)):
            refs |= decl.get(pkg + '.' + w, set())
        for q in re.findall(r'\b((?:com|app|androidx)\.[\w.]+)', s):
            parts = q.split('.')
            for i in range(len(parts), 1, -1):
                if '.'.join(parts[:i]) in decl:
                    refs |= decl['.'.join(parts[:i])]
                    break
        for r in refs - {rel}:
            users[r].add(rel)
    return files, users


def read_pom():
    s = open(POM, encoding='utf-8').read()
    a, b = s.index(START), s.index(END)
    return s, set(re.findall(r'<exclude name="([^"]+)"/>', s[a:b]))


def write_pom(out):
    s, _ = read_pom()
    a, b = s.index(START) + len(START), s.index(END)
    ind = ' ' * 20
    body = ''.join(f'\n{ind}<exclude name="{f}"/>' for f in sorted(out))
    open(POM, 'w', encoding='utf-8').write(s[:a] + body + '\n' + ind + s[b:])


def compile_errors(log):
    p = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=BASE, capture_output=True, text=True)
    errs = {}
    lines = (p.stdout + p.stderr).splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'\[ERROR\] (?:e: )?(?:file://)?' + re.escape(BASE) + r'/target/src/([^:]+?\.(?:kt|java)):?\[?(\d+)[,:]?\d*\]? ?(.*)', line)
        if m:
            more = ''.join(' ' + l.replace('[ERROR]', '').strip() for l in lines[i + 1:i + 3]
                           if re.match(r'\[ERROR\]\s+(symbol|location|required|found|reason)', l))
            errs.setdefault(m.group(1), f'{m.group(2)}: {m.group(3)}')
            log.append(f'{m.group(1)}:{m.group(2)}: {m.group(3)}{more}')
    if p.returncode != 0 and not errs:
        sys.exit('build failed with no file error:\n' + (p.stdout + p.stderr)[-3000:])
    return errs


def main():
    if '--clear' in sys.argv:
        return write_pom(set())
    files, users = index()
    _, out = read_pom()
    if '--keep' not in sys.argv:
        out = {f for f in out if f not in files}
    out |= {f for f in files if re.search(r'\.\d+\.(java|kt)$', f)}
    out |= TWINS & set(files)
    why, log = {f: 'twin: the built copy stands for it' for f in TWINS}, []
    while True:
        write_pom(out)
        errs = compile_errors(log)
        if not errs:
            break
        stack = list(errs)
        for f, e in errs.items():
            why[f] = e
        while stack:
            f = stack.pop()
            if f in out:
                continue
            out.add(f)
            for u in users.get(f, ()):
                if u not in out:
                    why.setdefault(u, 'uses ' + f)
                    stack.append(u)
        print(f'{len(errs)} files with errors; {len(out)} of {len(files)} out', flush=True)
    os.makedirs(os.path.join(BASE, 'target'), exist_ok=True)
    with open(os.path.join(BASE, 'target/build-set.txt'), 'w') as fh:
        for f in sorted(out):
            fh.write(f'{f}\t{why.get(f, "")}\n')
    with open(os.path.join(BASE, 'target/build-errors.txt'), 'w') as fh:
        fh.write('\n'.join(dict.fromkeys(log)) + '\n')
    print(f'built: {len(files) - len(out)} of {len(files)} files')


if __name__ == '__main__':
    main()
