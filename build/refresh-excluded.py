#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: the files under src/main/java that don't compile yet.

Compiles target/main-sources (src/main/java less the list) and stubs/ with kotlinc, adds every file with an error to
the list and repeats; then the same with javac for the Java files; until both compile. Errors go to
target/kotlin-errors.log and target/java-errors.log.

  python3 build/refresh-excluded.py          loop from the current list (only adds)
  python3 build/refresh-excluded.py reset    loop from an empty list: the largest set that compiles (5-10 minutes)
  python3 build/refresh-excluded.py all      compile everything once, nothing excluded, to read what each file lacks
  python3 build/refresh-excluded.py once     compile with the current list and report
  python3 build/refresh-excluded.py set F    compile once with the files listed in F taken off the list (which is
                                              restored): for files that only compile together, as build/start-closure.txt

Run `mvn -B -q generate-sources` first (AAR classes and R classes into target/classes).
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
EXF = os.path.join(ROOT, 'build', 'excluded-sources.txt')
KOTLIN = '2.2.21'
sys.path.insert(0, os.path.join(ROOT, 'build'))
import android  # noqa: E402


def classpath(name, pom_dir, extra=()):
    """A dependency class path written by maven-dependency-plugin into target/<name>."""
    out = os.path.join(TARGET, name)
    if not os.path.exists(out):
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(pom_dir, 'pom.xml'),
                        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath',
                        '-Dmdep.outputFile=' + out] + list(extra), check=True, stdout=subprocess.DEVNULL)
    return open(out).read().strip()


def compiler_classpath():
    d = os.path.join(TARGET, 'kotlinc')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                '<artifactId>kotlinc</artifactId><version>1</version><dependencies><dependency>'
                '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
                '<version>%s</version></dependency></dependencies></project>' % KOTLIN)
    return classpath('kotlinc.cp', d)


def excluded():
    return [l.split('#', 1)[0].strip() for l in open(EXF) if l.split('#', 1)[0].strip()]


def add(files):
    with open(EXF, 'a') as f:
        for n in sorted(set(files) - set(excluded())):
            f.write(n + '\n')


def failing(output, pattern):
    files = set()
    for m in re.finditer(pattern, output, re.M):
        path = m.group(1)
        if '/main-sources/' in path:
            files.add(path.split('/main-sources/')[1])
        else:
            print('error outside src/main/java:', path)
    return files


def roots():
    stubs = os.path.join(ROOT, 'stubs')
    return [os.path.join(TARGET, 'main-sources')] + ([stubs] if os.path.isdir(stubs) else [])


def kotlin(libs):
    out = os.path.join(TARGET, 'kout')
    subprocess.run(['rm', '-rf', out])
    r = subprocess.run(['java', '-Xmx5g', '-Xss8m', '-cp', compiler_classpath(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xno-call-assertions',
                        '-Xno-param-assertions', '-cp', libs, '-d', out] + roots(), capture_output=True, text=True)
    open(os.path.join(TARGET, 'kotlin-errors.log'), 'w').write(r.stdout + r.stderr)
    return failing(r.stdout + r.stderr, r'^(\S+?\.(?:kt|java)):\d+:\d+: error'), r.returncode


def java(libs):
    files = [os.path.join(d, f) for root in roots() for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')]
    listing, out = os.path.join(TARGET, 'java-files.txt'), os.path.join(TARGET, 'jout')
    open(listing, 'w').write('\n'.join(files))
    subprocess.run(['rm', '-rf', out])
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17', '-proc:none',
                        '-d', out, '-cp', os.path.join(TARGET, 'kout') + os.pathsep + libs, '@' + listing],
                       capture_output=True, text=True)
    open(os.path.join(TARGET, 'java-errors.log'), 'w').write(r.stdout + r.stderr)
    return failing(r.stdout + r.stderr, r'^(\S+?\.java):\d+: error'), r.returncode


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else 'loop'
    if mode == 'set':
        kept = open(EXF).read()
        together = set(l.strip() for l in open(sys.argv[2]) if l.strip() and not l.startswith('#'))
        try:
            open(EXF, 'w').write(''.join(l + '\n' for l in kept.splitlines() if l.split('#', 1)[0].strip() not in together))
            sys.argv[1:] = ['once']
            main()
        finally:
            open(EXF, 'w').write(kept)
        return
    if mode in ('reset', 'all'):
        head = [l for l in open(EXF) if l.startswith('#')]
        open(EXF, 'w').write(''.join(head))
        mode = 'once' if mode == 'all' else 'loop'
    libs = os.path.join(TARGET, 'classes') + os.pathsep + classpath(
        'jar.cp', ROOT, ['-DincludeScope=test', '-DexcludeTypes=aar'])
    for i in range(40):
        android.sources()
        files, rc = kotlin(libs)
        print('round %d: %d Kotlin files with errors' % (i, len(files)), flush=True)
        if not files and rc == 0:
            files, rc = java(libs)
            print('round %d: %d Java files with errors' % (i, len(files)), flush=True)
        if rc != 0 and not files:
            sys.exit('the compiler failed outside src/main/java (stubs/?): see target/*-errors.log')
        if not files or mode == 'once':
            break
        add(files)
    print('%d files excluded' % len(excluded()))


if __name__ == '__main__':
    main()
