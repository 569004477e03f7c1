#!/usr/bin/env python3
"""Build step (run by Maven at generate-sources): unpacks the AARs, puts each unpacked AAR's classes on the class
path, compiles src/main/res with the libraries' res through aapt into the resources apk that
Robolectric reads, and writes the R classes."""
import glob, os, re, subprocess, sys, zipfile

AAR = 'target/aar'
CLASSES = 'target/classes'
R_OUT = 'target/generated-sources/r'
APK = 'target/resources.ap_'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R$drawable.java is tracked: their generated R leaves that class out.
OWN_DRAWABLE = ['com.seldelix.new_baidu_plant_251223_1801', 'com.otaliastudios.cameraview']
EXTRA = ['com.seldelix.new_baidu_plant_251223_1801', 'com.kwad.sdk']

os.makedirs(CLASSES, exist_ok=True)
for aar in glob.glob('target/aar-files/*.aar'):
    lib = os.path.join(AAR, os.path.basename(aar)[:-4])
    if not os.path.isdir(lib) or os.path.getmtime(lib) < os.path.getmtime(aar):
        with zipfile.ZipFile(aar) as z:
            z.extractall(lib)
        # This aapt reads ids declared as <item type="id">, not the newer <id> tag; it refuses a
        # format on a framework attr, and an @id that a layout declares only further down.
        for xml in glob.glob(lib + '/res/*/*.xml'):
            text = open(xml, encoding='utf-8').read()
            text = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            text = text.replace('"@id/', '"@+id/')
            open(xml, 'w', encoding='utf-8').write(text)
res_dirs, packages = [], []
for lib in sorted(glob.glob(AAR + '/*')):
    for jar in [lib + '/classes.jar'] + glob.glob(lib + '/libs/*.jar'):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist() if n.endswith('.class')])
    if glob.glob(lib + '/res/*'):
        res_dirs.append(lib + '/res')
    manifest = lib + '/AndroidManifest.xml'
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))

# A drawable the project defines under a name that the tracked R$drawable lists keeps the id given
# there, so the generated R and that class agree.
listed = dict(re.findall(r'int (\w+) = (0x7f08[0-9a-f]{4});', open(
    'src/main/java/com/seldelix/new_baidu_plant_251223_1801/R$drawable.java', encoding='utf-8').read()))
own = sorted({os.path.splitext(os.path.basename(f))[0].split('.')[0] for f in glob.glob('src/main/res/drawable*/*')})
os.makedirs('target/generated-res/values', exist_ok=True)
with open('target/generated-res/values/public.xml', 'w', encoding='utf-8') as f:
    f.write('<resources>\n')
    for name in own:
        if name in listed:
            f.write('    <public type="drawable" name="%s" id="%s"/>\n' % (name, listed[name]))
    f.write('</resources>\n')

os.makedirs(R_OUT, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
       '-I', FRAMEWORK, '-F', APK, '-J', R_OUT, '-S', 'src/main/res',
       '-S', 'target/generated-res']
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
cmd += ['--extra-packages', ':'.join(EXTRA + [p for p in packages if p not in EXTRA])]
if subprocess.run(cmd).returncode:
    sys.exit('aapt failed')

for package in OWN_DRAWABLE:
    path = os.path.join(R_OUT, package.replace('.', '/'), 'R.java')
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'\n    public static final class drawable \{.*?\n    \}', '', text, flags=re.S)
    open(path, 'w', encoding='utf-8').write(text)

config = os.path.join(CLASSES, 'com/android/tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.abspath(APK))
    f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
    f.write('android_custom_package=com.sxhyhu.jd\n')
