#!/usr/bin/env python3
"""Link the app's resources with those of its AARs using Debian's aapt (v1, framework API 29).

usage: link_resources.py AAR_DIR MANIFEST APP_RES OUT_DIR R_DIR R_PACKAGES_FILE

Unzips res/ of every AAR in AAR_DIR into OUT_DIR/aar-res/<aar>/, leaving out what this aapt cannot
read: qualifier directories for API levels above 29 and any attribute, style item or styleable
entry that names a framework resource newer than API 29 (android:lStar ...). Then writes
OUT_DIR/resources.apk (for Robolectric; with the assets folder beside APP_RES, if any) and R.java
into R_DIR for the manifest's package, for each AAR package with resources and for each package
named in R_PACKAGES_FILE (one a line).

R.java is written from aapt's R for the manifest's package: the app packages get every field, each
AAR package only the fields its R.txt lists.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
API = 29
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

aar_dir, manifest, app_res, out, r_dir, r_packages_file = sys.argv[1:7]


def framework_names():
    """Public framework resources as 'type/name' (attr/lStar is absent on API 29)."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], check=True,
                          capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+): flags=0x4', dump))


KNOWN = framework_names()
REF = re.compile(r'[@?](?:\*?android:)(?:(\w+)/)?(\w+)')


def known_ref(text):
    """False when text names a framework resource (@android:type/x, ?android:attr/x) API 29 lacks."""
    for m in REF.finditer(text or ''):
        if not text.startswith(('@android:', '?android:', '@*android:', '?*android:')):
            continue
        if '%s/%s' % (m.group(1) or 'attr', m.group(2)) not in KNOWN:
            return False
    return True


def known_name(name):
    return not name.startswith('android:') or 'attr/' + name[8:] in KNOWN


def too_new(dirname):
    m = re.search(r'-v(\d+)$', dirname)
    return m is not None and int(m.group(1)) > API


MACROS = {}


def macro_free(text):
    """text with @macro/name (aapt2 only) replaced by the macro's value."""
    for _ in range(5):
        text = re.sub(r'@macro/(\w+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text


def clean(elem):
    """Drop attributes, items and styleable attrs that name framework resources API 29 lacks, and
    write what aapt v1 predates in its older form (<id name=x/> as <item type="id" name=x/>)."""
    if elem.tag == 'id':
        elem.tag = 'item'
        elem.set('type', 'id')
    if elem.tag == 'dimen' and (elem.text or '').strip().endswith('%'):
        elem.tag = 'item'
        elem.attrib.update(type='dimen', format='fraction')
    if elem.tag == 'attr' and elem.get('name', '').startswith('android:'):
        elem.attrib.pop('format', None)
    for key in list(elem.attrib):
        elem.attrib[key] = macro_free(elem.attrib[key]).replace('@id/', '@+id/')
        if key.startswith('{%s}' % ANDROID_NS) and 'attr/' + key.split('}')[1] not in KNOWN:
            del elem.attrib[key]
        elif not known_ref(elem.attrib[key].strip()):
            del elem.attrib[key]
    for child in list(elem):
        if not isinstance(child.tag, str):
            continue
        name = child.get('name', '')
        if (child.tag in ('item', 'attr') and not known_name(name)) or \
                (child.tag == 'item' and not known_ref((child.text or '').strip())) or \
                child.tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final'):
            elem.remove(child)
        else:
            if child.text and '@macro/' in child.text:
                child.text = macro_free(child.text)
            clean(child)


def extract(aar, dest):
    """res/ of one AAR into dest, cleaned; returns the AAR's package when it has resources, and
    keeps the AAR's R.txt as dest/../<aar>.R.txt."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        pkg = re.search(rb'package="([\w.]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if 'R.txt' in z.namelist():
            with open(dest + '.R.txt', 'wb') as f:
                f.write(z.read('R.txt'))
        for n in names:
            parts = n.split('/')
            if len(parts) != 3 or too_new(parts[1]):
                continue
            target = os.path.join(dest, parts[1], parts[2])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml'):
                ET.register_namespace('android', ANDROID_NS)
                for prefix, uri in re.findall(rb'xmlns:(\w+)="([^"]+)"', data):
                    if not re.match(rb'ns\d+$', prefix):
                        ET.register_namespace(prefix.decode(), uri.decode())
                root = ET.fromstring(data)
                clean(root)
                data = ET.tostring(root, encoding='utf-8', xml_declaration=True)
            with open(target, 'wb') as f:
                f.write(data)
        return pkg


for aar in sorted(os.listdir(aar_dir)):
    if aar.endswith('.aar'):
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    for m in ET.fromstring(z.read(n)).iter('macro'):
                        MACROS[m.get('name')] = (m.text or '').strip()
shutil.rmtree(os.path.join(out, 'aar-res'), ignore_errors=True)
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
res_dirs, packages = [], {}
for aar in sorted(os.listdir(aar_dir)):
    if aar.endswith('.aar'):
        dest = os.path.join(out, 'aar-res', aar[:-4])
        pkg = extract(os.path.join(aar_dir, aar), dest)
        if pkg and os.path.isdir(dest):
            res_dirs.append(dest)
            if not os.path.exists(dest + '.R.txt'):
                packages[pkg] = None  # no R.txt: every field
            elif packages.get(pkg, set()) is not None:
                with open(dest + '.R.txt') as f:
                    packages[pkg] = packages.get(pkg, set()) | {tuple(line.split()[1:3]) for line in f if line.strip()}
with open(r_packages_file) as f:
    packages.update((line.strip(), None) for line in f if line.strip() and not line.startswith('#'))
app_pkg = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
packages.pop(app_pkg, None)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(os.path.dirname(app_res), 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-F', os.path.join(out, 'resources.apk'), '-m', '-J', r_dir]
if subprocess.run(cmd).returncode:
    sys.exit(1)

# aapt's R: per type, (name, declaration) in order
app_r = os.path.join(r_dir, *app_pkg.split('.'), 'R.java')
types = {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', open(app_r).read(), re.S):
    body = re.sub(r'/\*.*?\*/', '', body, flags=re.S)
    types[cls] = re.findall(r'(public static final int(?:\[\])? (\w+)\s*=\s*[^;]*;)', body, re.S)
# styleable field -> its index, for the entries left out above (see below)
styleable_index = {name: decl.split('=')[1].strip(' ;') for decl, name in types.get('styleable', [])}
for pkg, wanted in [(app_pkg, None)] + sorted(packages.items()):
    lines = ['/* Generated by build-tools/link_resources.py from the app\'s linked resources. */',
             'package %s;' % pkg, '', 'public final class R {']
    for cls, fields in types.items():
        keep = [' '.join(decl.split()) for decl, name in fields if wanted is None or (cls, name) in wanted]
        if cls == 'styleable' and wanted is not None:
            # An entry left out above (X_android_lStar) takes the index of the library's own attribute of
            # that name (X_lStar), so the library's code that reads it finds the field.
            for c, name in sorted(wanted):
                m = re.match(r'(\w+)_android_(\w+)$', name)
                if c == cls and name not in styleable_index and m and '%s_%s' % m.groups() in styleable_index:
                    keep.append('public static final int %s = %s;' % (name, styleable_index['%s_%s' % m.groups()]))
        if keep:
            lines += ['    public static final class %s {' % cls] + ['        ' + k for k in keep] + ['    }']
    path = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines + ['}', '']))
