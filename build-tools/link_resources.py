#!/usr/bin/env python3
"""Link the app's resources with those of its AARs using Debian's aapt (v1, framework API 29).

usage: link_resources.py AAR_DIR MANIFEST APP_RES OUT_DIR R_PACKAGES_FILE

Unzips res/ of every AAR in AAR_DIR into OUT_DIR/aar-res/<aar>/, leaving out what this aapt cannot
read: qualifier directories for API levels above 29 and any attribute, style item or styleable
entry that names a framework resource newer than API 29 (android:lStar ...). Then writes
OUT_DIR/resources.apk (for Robolectric) and R.java into OUT_DIR/r for the manifest's package, for
each AAR package with resources and for each package named in R_PACKAGES_FILE (one a line).
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
API = 29
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

aar_dir, manifest, app_res, out, r_packages_file = sys.argv[1:6]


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


def clean(elem):
    """Drop attributes, items and styleable attrs that name framework resources API 29 lacks, and
    write what aapt v1 predates in its older form (<id name=x/> as <item type="id" name=x/>)."""
    if elem.tag == 'id':
        elem.tag = 'item'
        elem.set('type', 'id')
    if elem.tag == 'attr' and elem.get('name', '').startswith('android:'):
        elem.attrib.pop('format', None)
    for key in list(elem.attrib):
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
            clean(child)


def extract(aar, dest):
    """res/ of one AAR into dest, cleaned; returns the AAR's package when it has resources."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        pkg = re.search(rb'package="([\w.]+)"', z.read('AndroidManifest.xml')).group(1).decode()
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


shutil.rmtree(os.path.join(out, 'aar-res'), ignore_errors=True)
shutil.rmtree(os.path.join(out, 'r'), ignore_errors=True)
os.makedirs(os.path.join(out, 'r'))
res_dirs, packages = [], set()
for aar in sorted(os.listdir(aar_dir)):
    if aar.endswith('.aar'):
        dest = os.path.join(out, 'aar-res', aar[:-4])
        pkg = extract(os.path.join(aar_dir, aar), dest)
        if pkg and os.path.isdir(dest):
            res_dirs.append(dest)
            packages.add(pkg)
with open(r_packages_file) as f:
    packages.update(line.strip() for line in f if line.strip() and not line.startswith('#'))
app_pkg = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
packages.discard(app_pkg)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-F', os.path.join(out, 'resources.apk'), '-J', os.path.join(out, 'r'),
        '--extra-packages', ':'.join(sorted(packages))]
sys.exit(subprocess.run(cmd).returncode)
