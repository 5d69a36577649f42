#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ (argument) in place so that Debian's aapt (Android 10's) reads it:
- drops folders for platforms newer than it (-v30 and up);
- spells <id name="x"/> as <item type="id" name="x"/>;
- inlines <macro> values where @macro/NAME is used, and drops the macros;
- writes percentage dimens as fraction items;
- drops the format of android: attributes inside declare-styleable;
- declares ids where they are first referenced (@id/ as @+id/), as aapt2 allows forward references;
- keeps androidx.core's android:lStar styleable index under a local attribute of the same R name,
  and drops android:lStar from colour state lists.
"""
import os
import re
import shutil
import sys

res = sys.argv[1]
for d in os.listdir(res):
    if re.search(r'-v3\d(-|$)', d):
        shutil.rmtree(os.path.join(res, d))

files = []
for root, _, names in os.walk(res):
    files += [os.path.join(root, n) for n in names if n.endswith('.xml')]

macros = {}
texts = {}
for f in files:
    with open(f, encoding='utf-8') as fh:
        t = fh.read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
    texts[f] = t

for f, t in texts.items():
    o = t
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if '/values' in f:
        t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
    else:
        t = t.replace('"@id/', '"@+id/')
    if '/color' in f:
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    if t != o:
        with open(f, 'w', encoding='utf-8') as fh:
            fh.write(t)
