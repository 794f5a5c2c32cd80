#!/usr/bin/env python3
"""Android resources and AAR classes for a Maven build without the Android SDK.

Maven runs this (exec-maven-plugin, phase generate-sources) from the project's base directory, after
maven-dependency-plugin wrote target/aars.txt (the resolved AARs, in class-path order) and unpacked
android-all 14's resources.arsc + AndroidManifest.xml into target/android-framework/.  It makes:
  target/classes/                every AAR's classes.jar and libs/*.jar, unpacked: on javac's, kotlinc's and surefire's class path
  target/generated-sources/r/    R.java for the app package and for each AAR package that has an R.txt (same ids)
  target/resources.ap_           all resources compiled by aapt (v1): Robolectric's binary resources
  target/test-classes/com/android/tools/test_config.properties   where Robolectric finds them
  target/src-main/               src/main/java and stubs/java, less the globs given as the first argument (links)
Res of stand-ins lies in stubs/res/<package>/, linked with the app's and given an R of their own package.
Needs only python3 and aapt (Debian package `aapt`).
"""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile
from pathlib import Path

T = Path('target')
MANIFEST = Path('src/main/AndroidManifest.xml')
APP_RES = Path('src/main/res')
APP_ASSETS = Path('src/main/assets')
FW_DIR = T / 'android-framework'
GEN = T / 'generated-sources' / 'r'
APK = T / 'resources.ap_'
CLASSES = T / 'classes'
TEST_CONFIG = T / 'test-classes' / 'com' / 'android' / 'tools' / 'test_config.properties'
STAMP = CLASSES / 'META-INF' / 'android-res.stamp'   # inside classes/: gone when they are
SOURCES = [Path('src/main/java'), Path('stubs/java')]
STAGED = T / 'src-main'
STUB_RES = Path('stubs/res')
EXTRA_PACKAGES = ['se.meldenia.scanandpay.module']   # the module's R: the same resources under its package


def stage_sources(excludes):
    """Link every source file not excluded into target/src-main (the compilers' source root)."""
    shutil.rmtree(STAGED, ignore_errors=True)
    for root in SOURCES:
        for f in sorted(root.rglob('*')):
            rel = f.relative_to(root).as_posix()
            if f.is_file() and not any(fnmatch.fnmatch(rel, x) for x in excludes):
                out = STAGED / rel
                out.parent.mkdir(parents=True, exist_ok=True)
                out.symlink_to(f.resolve())


def package_of(manifest: Path) -> str:
    m = re.search(r'\bpackage\s*=\s*"([^"]+)"', manifest.read_text(encoding='utf-8'))
    return m.group(1) if m else ''


def fingerprint(aars):
    h = hashlib.sha256(Path(__file__).read_bytes())
    for p in [MANIFEST, *sorted(APP_RES.rglob('*')), *sorted(APP_ASSETS.rglob('*')), *sorted(STUB_RES.rglob('*')),
              *map(Path, aars)]:
        if p.is_file():
            st = p.stat()
            h.update(f'{p}|{st.st_size}|{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def unpack_classes(name: str, jar: Path, seen_modules: set, services: dict):
    """classes.jar -> target/classes; keep Kotlin module files (kotlinc needs them), never let two collide."""
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir():
                continue
            if n.startswith('META-INF/'):
                if n.startswith('META-INF/services/'):
                    services.setdefault(n, []).append(z.read(info).decode('utf-8'))
                    continue
                if not n.endswith('.kotlin_module'):
                    continue
                if n in seen_modules:
                    n = f'META-INF/{name}-{n[len("META-INF/"):]}'
                seen_modules.add(info.filename)
            out = CLASSES / n
            out.parent.mkdir(parents=True, exist_ok=True)
            out.write_bytes(z.read(info))


# --- aapt v1 (Android 10's) does not know a few things that aapt2 accepts in today's AARs ----------------
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')                     # <id name="x"/>  (androidx.activity 1.8 ...)
ID_TAG_EMPTY = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"|'
                                 r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]*")')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')   # <dimen>30%</dimen>
MACRO_DEF = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)   # material 1.8+
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
STRING = re.compile(r'<string(\s[^>]*)?>(.*?)</string>', re.S)       # "%s and %s": aapt2 warns, aapt v1 fails
FORMAT_SPEC = re.compile(r'%(\d+\$)?[-#+ 0,(<]*\d*(?:\.\d+)?([a-zA-Z%])')
NEW_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')                          # aapt v1 rejects @id/x before its @+id/x


def stage_navigation(res: Path, nav_names: set):
    """aapt v1 knows no res/navigation: compile graphs as res/xml (the same XML and ids at run time)."""
    for d in sorted(res.glob('navigation*')):
        target = res / ('xml' + d.name[len('navigation'):])
        target.mkdir(exist_ok=True)
        for f in d.iterdir():
            if (target / f.name).exists():
                sys.exit(f'android_res: {f} clashes with {target / f.name}')
            nav_names.add(f.stem)
            f.rename(target / f.name)
        d.rmdir()


def unformatted_if_ambiguous(m):
    """Mark a string with several non-positional %s as formatted="false" (only aapt's check reads it)."""
    attrs, text = m.group(1) or '', m.group(2)
    specs = [x for x in FORMAT_SPEC.finditer(text) if x.group(2) not in '%n']
    if 'formatted=' in attrs or len(specs) < 2 or all(x.group(1) for x in specs):
        return m.group(0)
    return f'<string{attrs} formatted="false">{text}</string>'


def make_aapt1_compatible(res_dirs):
    macros = {}
    for res in res_dirs:
        for f in res.glob('values*/*.xml'):
            s = f.read_text(encoding='utf-8')
            t = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
            t = ID_TAG_EMPTY.sub(r'<item type="id" name="\1"/>', t)
            t = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', t)
            t = ANDROID_ATTR_FORMAT.sub(lambda m: (m.group(1) or (m.group(2) + m.group(3))), t)
            t = STRING.sub(unformatted_if_ambiguous, t)
            for name, value in MACRO_DEF.findall(t):
                macros.setdefault(name, value.strip())
            t = MACRO_DEF.sub('', t)
            if t != s:
                f.write_text(t, encoding='utf-8')
    for _ in range(10):  # macros may name macros
        changed = False
        for k, v in macros.items():
            nv = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v)
            changed |= nv != v
            macros[k] = nv
        if not changed:
            break
    ids = set()
    for res in res_dirs:
        for f in res.rglob('*.xml'):
            s = f.read_text(encoding='utf-8')
            ids.update(NEW_ID.findall(s))
            t = s.replace('@navigation/', '@xml/')
            if macros:
                t = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), t)
            if t != s:
                f.write_text(t, encoding='utf-8')
    # declare every @+id up front (aapt2 allows forward references, aapt v1 does not)
    (res_dirs[0] / 'values').mkdir(exist_ok=True)
    (res_dirs[0] / 'values' / 'aapt1-ids.xml').write_text(
        '<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n',
        encoding='utf-8')


def read_r_txt(path: Path) -> dict:
    """R.txt lines ('int attr x 0x7f010000', 'int[] styleable Y { 0x.., 0x.. }') -> {(type, name): (java type, value)}"""
    out = {}
    for line in path.read_text(encoding='utf-8').splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(pkg: str, symbols: dict):
    classes = {}
    for (rtype, name), (jtype, value) in sorted(symbols.items()):
        classes.setdefault(rtype, []).append(f'        public static final {jtype} {name}={value};\n')
    body = ''.join(f'    public static final class {t} {{\n{"".join(fields)}    }}\n' for t, fields in classes.items())
    out = GEN.joinpath(*pkg.split('.'), 'R.java')
    out.parent.mkdir(parents=True, exist_ok=True)
    out.write_text(f'/* Generated by android_res.py from aapt\'s R.txt. */\npackage {pkg};\n\n'
                   f'public final class R {{\n{body}}}\n', encoding='utf-8')


def main():
    stage_sources([x.strip() for x in (sys.argv[1] if len(sys.argv) > 1 else '').split() if x.strip()])
    aars = [p for p in (T / 'aars.txt').read_text().strip().split(os.pathsep) if p]
    app_pkg = package_of(MANIFEST)
    if not app_pkg:
        sys.exit(f'android_res: {MANIFEST} needs package="..." (what Gradle calls the namespace)')
    stamp = fingerprint(aars)
    if STAMP.exists() and STAMP.read_text() == stamp and APK.exists() and TEST_CONFIG.exists() and GEN.is_dir():
        return  # nothing changed since the last run (and `mvn clean` removes the stamp)

    # android-all's jar is not readable by aapt, nor is android-all 15's resources.arsc (newer format),
    # but android-all 14's is: API 34, with android:lStar, @android:color/system_* etc.
    fw = FW_DIR / 'framework-res.apk'
    with zipfile.ZipFile(fw, 'w', zipfile.ZIP_STORED) as z:
        for n in ('AndroidManifest.xml', 'resources.arsc'):
            z.write(FW_DIR / n, n)

    for d in (T / 'aar', T / 'res', T / 'res-stubs', T / 'aapt-r', GEN):
        shutil.rmtree(d, ignore_errors=True)
    GEN.mkdir(parents=True)
    shutil.copytree(APP_RES, T / 'res')
    res_dirs, lib_symbols, nav_names, seen_modules, services = [T / 'res'], {}, set(), set(), {}
    own_packages = list(EXTRA_PACKAGES)
    for d in sorted(STUB_RES.glob('*')) if STUB_RES.is_dir() else []:
        shutil.copytree(d, T / 'res-stubs' / d.name)
        res_dirs.append(T / 'res-stubs' / d.name)
        own_packages.append(d.name)
    asset_dirs = [APP_ASSETS] if APP_ASSETS.is_dir() else []
    for aar in aars:
        name = Path(aar).stem
        d = T / 'aar' / name
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [d / 'classes.jar', *sorted((d / 'libs').glob('*.jar'))]:
            if jar.is_file():
                unpack_classes(name, jar, seen_modules, services)
        if (d / 'res').is_dir():
            res_dirs.append(d / 'res')
        if (d / 'assets').is_dir():
            asset_dirs.append(d / 'assets')
        if (d / 'R.txt').is_file() and (d / 'R.txt').stat().st_size > 0:
            pkg = package_of(d / 'AndroidManifest.xml')
            if pkg and pkg != app_pkg:
                lib_symbols.setdefault(pkg, set()).update(read_r_txt(d / 'R.txt'))
    for n, parts in services.items():
        (CLASSES / n).parent.mkdir(parents=True, exist_ok=True)
        (CLASSES / n).write_text('\n'.join(p.strip() for p in parts) + '\n', encoding='utf-8')
    for res in res_dirs:
        stage_navigation(res, nav_names)
    make_aapt1_compatible(res_dirs)

    # -S order is precedence: the app's res first, then the AARs in class-path order (dependents first).
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', str(MANIFEST),
           '-I', str(fw), '-J', str(T / 'aapt-r'), '--output-text-symbols', str(T), '-F', str(APK)]
    for res in res_dirs:
        cmd += ['-S', str(res)]
    for assets in asset_dirs:
        cmd += ['-A', str(assets)]
    (T / 'aapt-r').mkdir(exist_ok=True)
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.exit(r.stdout + f'\nandroid_res: aapt failed ({r.returncode})')

    # R.java: the app's with every symbol; each library's with the symbols of its own R.txt (as the Android
    # Gradle plugin does), all with the final ids. R.navigation.x = R.xml.x (see stage_navigation).
    symbols = read_r_txt(T / 'R.txt')
    for n in nav_names:
        symbols[('navigation', n)] = symbols[('xml', n)]
    for pkg in [app_pkg, *own_packages]:
        write_r(pkg, symbols)
    missing = 0  # (a library's R.txt may name resources of older versions of its dependencies: dropped)
    for pkg, keys in lib_symbols.items():
        found = {k: symbols[k] for k in keys if k in symbols}
        missing += len(keys) - len(found)
        write_r(pkg, found)

    TEST_CONFIG.parent.mkdir(parents=True, exist_ok=True)
    cwd = Path.cwd()
    TEST_CONFIG.write_text(f'android_merged_manifest={cwd / MANIFEST}\n'
                           f'android_resource_apk={cwd / APK}\n'
                           f'android_custom_package={app_pkg}\n', encoding='utf-8')
    STAMP.parent.mkdir(parents=True, exist_ok=True)
    STAMP.write_text(stamp)
    print(f'android_res: {len(aars)} AARs; R for {app_pkg} and {len(lib_symbols)} library packages'
          f' ({missing} library symbols absent from the final resources, dropped)')


if __name__ == '__main__':
    main()
