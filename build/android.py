#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Unpacks every AAR dependency under target/aars and puts the classes of its classes.jar and libs/*.jar into
   target/classes (test-only AARs into target/test-classes), where kotlinc, javac and surefire see them.
2. Copies the AARs' resources under target/lib-res with the rewrites Debian's aapt needs (its framework is API 29),
   links them with src/main/res through aapt into one resource table (target/resources.ap_) and R classes for the app
   and every library package, compiles those R classes into target/classes, and writes the
   com/android/tools/test_config.properties that tells Robolectric where the manifest and resources are.
3. Copies src/main/java into target/main-sources, less the files listed in build/excluded-sources.txt.
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.valtavo.proxy.unblock.privatevpn.fastvpn'
# packages of the app's code that read an R of their own
APP_R_PACKAGES = ['app', APP_PACKAGE + '.presentation_layer']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')


def aar_name(path):
    return os.path.splitext(os.path.basename(path))[0]


def unpack(aars, classes_dir):
    """Unzips each AAR once (a stamp file records it) and its jars into classes_dir."""
    os.makedirs(classes_dir, exist_ok=True)
    for aar in aars:
        dest = os.path.join(TARGET, 'aars', aar_name(aar))
        stamp = os.path.join(dest, '.unpacked-with-kotlin-modules-into-' + os.path.basename(classes_dir))
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry.upper().startswith('META-INF/') and not entry.startswith('META-INF/services/') and not entry.endswith('.kotlin_module'):
                        continue
                    z.extract(entry, classes_dir)
        open(stamp, 'w').close()


def qualifier_too_new(folder):
    """True for resource folders qualified -v30 or above: API 29's aapt can't read what they hold."""
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])


def rewrite_values(text, macros, attr_formats=None, owner=None):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-0-9.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = re.sub(r'<attr\s+([^>]*?)/>', lambda a: attr_ref(a.group(1)), m.group(2))
        return m.group(1) + body + m.group(3)

    def attr_ref(attrs):
        name = re.search(r'name="([^"]+)"', attrs).group(1)
        if name == 'android:lStar':
            return '<attr name="android_lStar" format="float"/>'
        if name.startswith('android:'):
            return '<attr name="%s"/>' % name
        fmt = re.search(r'format="([^"]+)"', attrs)
        first = (attr_formats or {}).get(name)
        if fmt and first and first[0] != owner and first[1] != fmt.group(1):
            # defined by an earlier library with another format (pinview's cursorColor against material's):
            # aapt refuses the second definition, so this one refers to the first
            return '<attr name="%s"/>' % name
        return '<attr %s/>' % attrs

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return replace_macros(text, macros)


def replace_macros(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_library_res(aars):
    """Copies each AAR's res/ with the rewrites aapt needs; returns [(res dir, package)]."""
    out = []
    macros = {}
    attr_formats = {}  # attr name -> (first library defining it with a format, that format)
    for aar in aars:
        res = os.path.join(TARGET, 'aars', aar_name(aar), 'res')
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
                    for m in re.finditer(r'<attr\s+([^>]*?)/?>', text):
                        name = re.search(r'name="([^"]+)"', m.group(1))
                        fmt = re.search(r'format="([^"]+)"', m.group(1))
                        if name and fmt and name.group(1) not in attr_formats:
                            attr_formats[name.group(1)] = (aar, fmt.group(1))
    for aar in aars:
        base = os.path.join(TARGET, 'aars', aar_name(aar))
        manifest = os.path.join(base, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res = os.path.join(base, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            out.append((None, package))
            continue
        dest = os.path.join(TARGET, 'lib-res', aar_name(aar))
        shutil.rmtree(dest, ignore_errors=True)
        for folder in sorted(os.listdir(res)):
            if qualifier_too_new(folder):
                continue
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                if not f.endswith('.xml'):
                    shutil.copy(src, os.path.join(dest, folder, f))
                    continue
                text = open(src, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = rewrite_values(text, macros, attr_formats, aar)
                else:
                    text = replace_macros(text, macros)
                    if folder.startswith('layout'):
                        text = text.replace('"@id/', '"@+id/')
                open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
        out.append((dest, package))
    return out


def tree_digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for dirpath, dirs, files in os.walk(p):
            dirs.sort()
            for f in sorted(files):
                full = os.path.join(dirpath, f)
                h.update(full.encode())
                h.update(open(full, 'rb').read())
    return h.hexdigest()


def resources(aars):
    libs = copy_library_res(aars)
    res_dirs = [APP_RES] + [d for d, _ in libs if d]
    packages = []
    for _, p in libs:
        if p not in packages and p != APP_PACKAGE:
            packages.append(p)
    packages += APP_R_PACKAGES
    digest = tree_digest(res_dirs + [MANIFEST]) + ':'.join(packages)
    stamp = os.path.join(TARGET, 'resources.digest')
    ap = os.path.join(TARGET, 'resources.ap_')
    if not (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(ap)):
        gen = os.path.join(TARGET, 'generated-sources', 'r')
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK]
        for d in res_dirs:
            cmd += ['-S', d]
        cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', ap]
        run(cmd)
        sources = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
        classes = os.path.join(TARGET, 'classes')
        os.makedirs(classes, exist_ok=True)
        listing = os.path.join(TARGET, 'r-sources.txt')
        open(listing, 'w').write('\n'.join(sources))
        run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', classes, '@' + listing])
        open(stamp, 'w').write(digest)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, ap, APP_PACKAGE))


def sources():
    """target/main-sources = src/main/java less build/excluded-sources.txt (paths under src/main/java, # comments)."""
    excluded = set()
    for line in open(os.path.join(ROOT, 'build', 'excluded-sources.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dest = os.path.join(TARGET, 'main-sources')
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel not in excluded:
                wanted.add(rel)
    missing = excluded - {os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs}
    if missing:
        sys.exit('build/excluded-sources.txt names files that are not there: %s' % sorted(missing))
    for dirpath, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit('%s failed (exit %d)' % (cmd[0], r.returncode))


def split(path):
    return [p for p in path.split(os.pathsep) if p]


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--compile-aars', default='')
    ap.add_argument('--test-aars', default='')
    a = ap.parse_args()
    compile_aars = split(a.compile_aars)
    test_aars = [p for p in split(a.test_aars) if p not in compile_aars]
    unpack(compile_aars, os.path.join(TARGET, 'classes'))
    unpack(test_aars, os.path.join(TARGET, 'test-classes'))
    resources(compile_aars)
    sources()


if __name__ == '__main__':
    main()
