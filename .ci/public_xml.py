#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml from R.java: every resource that res/ defines,
and every id that a layout names, is pinned to the value that R.java gives it. Run from the root
after adding resources."""
import glob, os, re, sys

RES = 'src/main/res'
rjava = open('src/main/java/com/pelrerex/hp/R.java', encoding='utf-8').read()
R, cur = {}, None
for line in rjava.split('\n'):
    m = re.search(r'class (\w+)\s*\{', line)
    if m:
        cur = m.group(1); R.setdefault(cur, {}); continue
    m = re.search(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
    if m and cur:
        R[cur][m.group(1)] = int(m.group(2), 0)

defined = set()
ids = set()
for path in glob.glob(RES + '/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.splitext(os.path.basename(path))[0]
    if name.endswith('.9'):
        name = name[:-2]
    text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
    if folder == 'values':
        if os.path.basename(path) in ('public.xml', 'ids.xml'):
            continue
        for tag, n in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|integer|drawable|bool)\s+name="([^"]+)"', text):
            t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            defined.add((t, n))
        for n in re.findall(r'<attr\s+name="([^"]+)"', text):
            if ':' not in n:
                defined.add(('attr', n))
        for n in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
            ids.add(n)
    else:
        defined.add((folder, name))
    ids.update(re.findall(r'@\+?id/(\w+)', text))

out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
missing = []
for t, n in sorted(defined):
    key = n.replace('.', '_')  # styles are named with dots in XML and underscores in R
    if key in R.get(t, {}):
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, R[t][key]))
    else:
        missing.append('%s/%s' % (t, n))
idnames = sorted(i for i in ids if i in R.get('id', {}))
for n in idnames:
    out.append('    <public type="id" name="%s" id="0x%08x"/>' % (n, R['id'][n]))
out.append('</resources>')
open(RES + '/values/public.xml', 'w', encoding='utf-8').write('\n'.join(out) + '\n')
open(RES + '/values/ids.xml', 'w', encoding='utf-8').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    + ''.join('    <item type="id" name="%s"/>\n' % n for n in idnames) + '</resources>\n')
if missing:
    print('not in R.java (aapt numbers them freely):', ' '.join(missing), file=sys.stderr)
