#!/usr/bin/env python3
"""Link every file under src/main/java into <target>/src-main, but for the first commit's files that are
not in the build yet: build/unbuilt.txt names them, one path a line, relative to src/main/java (the GUIDE's
unbuilt/ kept as a list, so that a file enters the build by losing its line, with no move).
Usage: sources.py BASEDIR TARGETDIR"""
import os, shutil, sys

base, target = sys.argv[1], sys.argv[2]
src, out = os.path.join(base, 'src/main/java'), os.path.join(target, 'src-main')
with open(os.path.join(base, 'build/unbuilt.txt')) as f:
    unbuilt = {l.strip() for l in f if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel in unbuilt:
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(root, name), dest)
        n += 1
print(f'sources: {n} files linked, {len(unbuilt)} unbuilt')
