#!/usr/bin/env python3
"""Keeps build.list to files that compile: compiles the files in LIST (paths relative to src/main/java), drops
each file with a compile error (logged with its first error in LIST.dropped), and repeats until the rest compiles.
To grow the build, put the candidate files in a copy of build.list, run this on it, and keep the result.
usage: shrink.py PROJECT_DIR LIST [BUILD_DIR] [MAXROUNDS]"""
import os, re, subprocess, sys, time
proj, lst = sys.argv[1], sys.argv[2]
bdir = sys.argv[3] if len(sys.argv) > 3 else os.path.join(proj, 'target')
maxr = int(sys.argv[4]) if len(sys.argv) > 4 else 40
src = os.path.join(bdir, 'src') + '/'
kt = re.compile(r'^(?:e: |\[ERROR\] )(?:file://)?(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)')
jv = re.compile(r'^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)')
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx6g -Xss16m'))
for rnd in range(maxr):
    files = [l.strip() for l in open(lst) if l.strip()]
    t = time.time()
    log = os.path.join(bdir, f'round{rnd}.log') if os.path.isdir(bdir) else f'/tmp/round{rnd}.log'
    r = subprocess.run(['mvn', '-B', f'-Dbuild.dir={bdir}',
                        f'-Dbuild.list={lst}', 'compile'], cwd=proj, env=env,
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs(bdir, exist_ok=True)
    open(os.path.join(bdir, f'round{rnd}.log'), 'w').write(out)
    bad = {}
    for line in out.splitlines():
        m = kt.match(line) or jv.match(line)
        if m:
            p = m.group(1)
            if src in p:
                rel = p.split(src, 1)[1]
                bad.setdefault(rel, []).append(line)
    print(f'round {rnd}: {len(files)} files, rc={r.returncode}, {len(bad)} bad, {time.time()-t:.0f}s', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print('failed without file errors; see log', flush=True)
        break
    keep = [f for f in files if f not in bad]
    with open(lst + '.dropped', 'a') as fo:
        for f in sorted(bad):
            fo.write(f'{f}\t{bad[f][0][:300]}\n')
    open(lst, 'w').write('\n'.join(keep) + '\n')
