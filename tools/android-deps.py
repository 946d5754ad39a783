#!/usr/bin/env python3
"""Flatten AndroidX dependencies for Maven.

AndroidX POMs are written for Gradle: exact version ranges ([1.11.4]) that
conflict under Maven, references to AAR-only artifacts without <type>aar</type>,
and Kotlin-multiplatform "root" modules whose real code lives in -android/-jvm
modules.  Maven cannot resolve them transitively, so this tool walks the POMs
itself, Gradle-style (highest requested version wins, pins override), and
rewrites the block between the BEGIN/END markers in pom.xml with a flat list:
every androidx/com.google.android artifact with its real type (aar or jar) and
a '*:*' exclusion; other groups (kotlinx, jspecify, guava...) are listed
without exclusions so Maven resolves those normally.

usage: tools/android-deps.py [pom.xml]
Roots and pins come from tools/android-deps.txt:
  main  g:a:v      a dependency of the app
  test  g:a:v      a test-only dependency
  pin   g:a:v      force this version wherever g:a appears
  pingroup g v     force version v for every artifact of group g
  skip  g:a        never include g:a (and do not follow it)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
HERE = os.path.dirname(os.path.abspath(__file__))
WALK = ('androidx.', 'com.google.android.', 'com.google.firebase', 'com.android.billingclient', 'com.arkivanov.',
        'com.google.accompanist', 'com.halilibo.', 'com.mixpanel', 'com.statsig', 'io.coil-kt', 'io.livekit', 'io.github.webrtc-sdk', 'me.saket.', 'dev.chrisbanes.',
        'com.github.ajalt', 'com.jakewharton.timber', 'org.jetbrains.kotlinx:kotlinx-coroutines-play-services')
# (entries are prefixes of group:artifact)   # groups whose POMs we walk ourselves
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch_poms(gavs):
    """Download POMs with one Maven run (type pom, no transitive deps)."""
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    # -fae + ignore failures: a missing POM is reported by read_pom below
    subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'),
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            # retry one by one, so one missing POM doesn't hide the others
            subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

_pom_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        sys.exit(f'POM not found (not served?): {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    packaging = (root.findtext(f'{NS}packaging') or 'jar').strip()
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        dg = d.findtext(f'{NS}groupId').strip(); da = d.findtext(f'{NS}artifactId').strip()
        dv = (d.findtext(f'{NS}version') or '').strip().strip('[]()').split(',')[0]
        scope = (d.findtext(f'{NS}scope') or 'compile').strip()
        opt = (d.findtext(f'{NS}optional') or 'false').strip() == 'true'
        if scope in ('test', 'provided', 'system') or opt:
            continue
        deps.append((dg, da, dv))
    # Kotlin-multiplatform root: depends on its own -android / -jvm variant -> no code of its own
    redirect = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv in deps)
    _pom_cache[key] = (packaging, deps, redirect)
    return _pom_cache[key]

def closure(roots, pins, pingroups, skip):
    """Gradle-like: every reachable module at the highest version requested by the
    selected versions of the others (pins win); repeat until stable."""
    def pinned(g, a, v):
        return pins.get((g, a)) or pingroups.get(g) or v
    sel = {}
    for _ in range(50):
        reqs = {}
        def request(g, a, v):
            if (g, a) in skip:
                return
            v = pinned(g, a, v)
            if not v or v == 'unspecified':
                return
            reqs.setdefault((g, a), set()).add(v)
        for g, a, v in roots:
            request(g, a, v)
        done = set()
        while True:
            todo = [ga for ga in reqs if ga not in done and ':'.join(ga).startswith(WALK)]
            if not todo:
                break
            use = {ga: sel.get(ga) or max(reqs[ga], key=vkey) for ga in todo}
            fetch_poms([(g, a, v) for (g, a), v in use.items()])
            for (g, a), v in use.items():
                done.add((g, a))
                for dg, da, dv in read_pom(g, a, v)[1]:
                    request(dg, da, dv)
        new = {ga: max(vs, key=vkey) for ga, vs in reqs.items()}
        if new == sel:
            return sel
        sel = new
    sys.exit('dependency versions did not settle')

def main():
    pom = sys.argv[1] if len(sys.argv) > 1 else 'pom.xml'
    roots = {'main': [], 'test': []}; pins = {}; pingroups = {}; skip = set()
    for line in open(os.path.join(HERE, 'android-deps.txt')):
        line = line.split('#')[0].split()
        if not line:
            continue
        kind = line[0]
        if kind in ('main', 'test'):
            roots[kind].append(tuple(line[1].split(':')))
        elif kind == 'pin':
            g, a, v = line[1].split(':'); pins[(g, a)] = v
        elif kind == 'pingroup':
            pingroups[line[1]] = line[2]
        elif kind == 'skip':
            g, a = line[1].split(':'); skip.add((g, a))
    main_set = closure(roots['main'], pins, pingroups, skip)
    all_set = closure(roots['main'] + roots['test'], pins, pingroups, skip)
    out = []
    for (g, a), v in sorted(all_set.items()):
        scope = '' if (g, a) in main_set else '<scope>test</scope>'
        if (g, a) in main_set and main_set[(g, a)] != v:
            print(f'warning: test deps raise {g}:{a} {main_set[(g,a)]} -> {v}', file=sys.stderr)
        if f'{g}:{a}'.startswith(WALK):
            packaging, deps, redirect = read_pom(g, a, v)
            if redirect:
                continue              # KMP root: its -android/-jvm module is listed instead
            typ = '<type>aar</type>' if packaging == 'aar' else ''
            out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}'
                       f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{scope}</dependency>')
    text = open(pom).read()
    block = '\n    '.join(out)
    new, n = re.subn(r'(<!-- BEGIN android-deps[^\n]*\n)(.*?)([ \t]*<!-- END android-deps -->)',
                     lambda m: m.group(1) + '    ' + block + '\n' + m.group(3), text, flags=re.S)
    if n != 1:
        sys.exit('markers <!-- BEGIN android-deps ... --> / <!-- END android-deps --> not found in ' + pom)
    open(pom, 'w').write(new)
    print(f'{len(out)} dependencies written to {pom}', file=sys.stderr)

if __name__ == '__main__':
    main()
