#!/usr/bin/env python3
"""The resource step of the Maven build (generate-sources), with Debian's aapt.

Unpacks the Android libraries that Maven copied to target/libs (classes into target/classes,
test libraries into target/test-classes), packs src/main/res, the libraries' res and
src/main/assets into target/resources.ap_, writes the libraries' R classes to target/gen and
tells Robolectric where the packed resources are.

R.java is the app's own and keeps its numbers (res/values/public.xml pins them). aapt wants
attr as type 1, where R.java has anim, so anim is pinned at type 2 and the two type ids are
swapped in the packed table, the compiled XML files and the R classes afterwards.
"""
import glob, os, re, shutil, struct, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FIRST = ['material', 'appcompat', 'appcompat-resources']  # the first -S wins a clash; core last
ANIM = 2  # anim's type id in public.xml, swapped with attr's 1 after packing


def unpack(libs, classes):
    for lib in sorted(glob.glob(libs + '/*.?ar')):
        if lib.endswith('.aar'):
            out = lib[:-4]
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(lib).extractall(out)
            lib = out + '/classes.jar'
        with zipfile.ZipFile(lib) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF')])


def library_res():
    """Copies of the libraries' res that aapt v1 reads, with the packages that own them."""
    dirs, packages = [], []
    def rank(aar):
        name = os.path.basename(aar.rstrip('/')).rsplit('-', 1)[0]
        return FIRST.index(name) if name in FIRST else len(FIRST), name == 'core'
    for aar in sorted(glob.glob(f'{T}/libs/*/'), key=rank):
        if not os.path.isdir(aar + 'res'):
            continue
        res = f'{T}/res/{os.path.basename(aar[:-1])}'
        shutil.rmtree(res, ignore_errors=True)
        shutil.copytree(aar + 'res', res)
        for xml in glob.glob(res + '/values*/*.xml'):
            text = open(xml, encoding='utf-8').read()
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            open(xml, 'w', encoding='utf-8').write(text)
        dirs.append(res)
        manifest = open(aar + 'AndroidManifest.xml', encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return dirs, packages


def declare_ids(dirs):
    """Every @+id of all res, declared up front (material uses @id/x before its @+id/x)."""
    ids = set()
    for d in dirs:
        for xml in glob.glob(d + '/*/*.xml'):
            ids.update(re.findall(r'@\+id/([\w.]+)', open(xml, encoding='utf-8').read()))
    os.makedirs(f'{T}/res/ids/values', exist_ok=True)
    with open(f'{T}/res/ids/values/ids.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
    return f'{T}/res/ids'


def swap(value):
    """Swaps anim's and attr's type ids in an app resource id."""
    if value >> 24 == 0x7f and (value >> 16 & 0xff) in (1, ANIM):
        return value & 0xff00ffff | (ANIM + 1 - (value >> 16 & 0xff)) << 16
    return value


def swap_value(data, at):
    """Res_value at offset at: size, res0, dataType, data."""
    if data[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', data, at + 4, swap(struct.unpack_from('<I', data, at + 4)[0]))


def swap_table(data):
    at = struct.unpack_from('<H', data, 2)[0]  # the global string pool, then the package
    at += struct.unpack_from('<I', data, at + 4)[0]
    header = struct.unpack_from('<H', data, at + 2)[0]
    type_strings = at + struct.unpack_from('<I', data, at + 268)[0]
    offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
    first, anim = struct.unpack_from('<I', data, offsets)[0], struct.unpack_from('<I', data, offsets + 4 * (ANIM - 1))[0]
    struct.pack_into('<I', data, offsets, anim)
    struct.pack_into('<I', data, offsets + 4 * (ANIM - 1), first)
    end, chunk = at + struct.unpack_from('<I', data, at + 4)[0], at + header
    while chunk < end:
        kind, size = struct.unpack_from('<H', data, chunk)[0], struct.unpack_from('<I', data, chunk + 4)[0]
        if kind in (0x0201, 0x0202) and data[chunk + 8] in (1, ANIM):
            data[chunk + 8] = ANIM + 1 - data[chunk + 8]
        if kind == 0x0201:
            count, start = struct.unpack_from('<II', data, chunk + 12)
            head = struct.unpack_from('<H', data, chunk + 2)[0]
            for i in range(count):
                offset = struct.unpack_from('<I', data, chunk + head + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                entry = chunk + start + offset
                entry_size, flags = struct.unpack_from('<HH', data, entry)
                if flags & 1:
                    parent, maps = struct.unpack_from('<II', data, entry + 8)
                    struct.pack_into('<I', data, entry + 8, swap(parent))
                    for m in range(maps):
                        item = entry + entry_size + 12 * m
                        struct.pack_into('<I', data, item, swap(struct.unpack_from('<I', data, item)[0]))
                        swap_value(data, item + 4)
                else:
                    swap_value(data, entry + entry_size)
        chunk += size


def swap_xml(data):
    chunk = struct.unpack_from('<H', data, 2)[0]
    while chunk < len(data):
        kind, head, size = struct.unpack_from('<HHI', data, chunk)
        if kind == 0x0180:
            for at in range(chunk + 8, chunk + size, 4):
                struct.pack_into('<I', data, at, swap(struct.unpack_from('<I', data, at)[0]))
        elif kind == 0x0102:
            start, attr_size, count = struct.unpack_from('<HHH', data, chunk + head + 8)
            for i in range(count):
                swap_value(data, chunk + head + start + attr_size * i + 12)
        elif kind == 0x0104:
            swap_value(data, chunk + head + 4)
        chunk += size


def swap_apk(apk):
    with zipfile.ZipFile(apk) as z:
        entries = [(i, bytearray(z.read(i))) for i in z.infolist()]
    for info, data in entries:
        if info.filename == 'resources.arsc':
            swap_table(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            swap_xml(data)
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in entries:
            z.writestr(info, bytes(data))


def main():
    unpack(f'{T}/libs', f'{T}/classes')
    unpack(f'{T}/test-libs', f'{T}/test-classes')
    dirs, packages = library_res()
    res = ['src/main/res'] + dirs + [declare_ids(['src/main/res'] + dirs)]
    shutil.rmtree(f'{T}/gen', ignore_errors=True)
    os.makedirs(f'{T}/gen')
    apk = f'{T}/resources.ap_'
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '--min-sdk-version', '21', '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
                    '-A', 'src/main/assets', '-J', f'{T}/gen', '--extra-packages', ':'.join(packages),
                    '-F', apk] + [a for d in res for a in ('-S', d)], check=True)
    swap_apk(apk)
    os.remove(glob.glob(f'{T}/gen/com/bralavia/*/R.java')[0])  # the committed R.java compiles
    for java in glob.glob(f'{T}/gen/**/R.java', recursive=True):
        text = open(java).read()
        text = re.sub(r'0x7f0[12]([0-9a-f]{4})', lambda m: '0x%08x' % swap(int(m.group(0), 16)), text)
        open(java, 'w').write(text)
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as f:
        f.write(f'android_resource_apk={os.path.abspath(apk)}\n'
                f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                f'android_merged_assets={os.path.abspath("src/main/assets")}\n')


main()
