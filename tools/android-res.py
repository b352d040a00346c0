#!/usr/bin/env python3
"""generate-sources step of the Maven build (see pom.xml and README.md).

1. Assembles target/build-src: src/main/java less the files named in tools/excluded.txt, plus every stubs/<lib>/.
2. Unpacks the AARs that Maven copied to target/aar-files/main: their classes.jar and libs/*.jar go into
   target/classes, their res into target/aar/<name>/res (rewritten for Debian's aapt v1).
3. Runs aapt over src/main/res (first, so it wins) and the AAR res: R.java for every package that uses its own R
   (target/generated-sources/r) and the resource package Robolectric loads (target/android/resources.ap_).
usage: android-res.py <basedir> <target dir> <android-all jar>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, android_all = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
src_main = os.path.join(base, "src/main/java")
build_src = os.path.join(target, "build-src")
classes = os.path.join(target, "classes")
gen_r = os.path.join(target, "generated-sources/r")
android_dir = os.path.join(target, "android")


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return p.stdout


# 1. sources
excluded = set()
with open(os.path.join(base, "tools/excluded.txt")) as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)


def copy_tree(root, dest, skip=()):
    for dirpath, _, files in os.walk(root):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, root)
            if rel in skip:
                continue
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(full, out)


shutil.rmtree(build_src, ignore_errors=True)
copy_tree(src_main, build_src, excluded)
for lib in sorted(glob.glob(os.path.join(base, "stubs/*/"))):
    copy_tree(lib, build_src)
    res = os.path.join(lib, "resources")
    if os.path.isdir(res):
        shutil.copytree(res, classes, dirs_exist_ok=True)

# 2. AARs
# what Jetifier does for the support-library classes ARouter 1.5.2 names (it hands a routed fragment its arguments
# only if it is a support Fragment): their names in the class file's constant pool become the AndroidX ones
JETIFY = {b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
          b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat"}
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    out, i, n = [data[:10]], 10, 1
    while n < int.from_bytes(data[8:10], "big"):
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + size]
            for old, new in JETIFY.items():
                text = new if text == old else text.replace(b"L" + old + b";", b"L" + new + b";")
            out.append(b"\x01" + len(text).to_bytes(2, "big") + text)
            i += 3 + size
        else:
            out.append(data[i:i + 1 + CP_SIZES[tag]])
            i += 1 + CP_SIZES[tag]
            n += tag in (5, 6)  # longs and doubles take two slots
        n += 1
    return b"".join(out) + data[i:]


aar_root = os.path.join(target, "aar")
shutil.rmtree(aar_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
aar_res, aar_packages = [], []
for aar in sorted(glob.glob(os.path.join(target, "aar-files/main/*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_root, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar"))
    uses_r = False
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            r_ref = (package.replace(".", "/") + "/R$").encode()
            for entry in z.namelist():
                if entry.endswith("/") or not (entry.endswith(".class") or entry.startswith("META-INF/") and
                                               entry.endswith(".kotlin_module")):
                    continue
                if entry.startswith(package.replace(".", "/") + "/R$") or entry == package.replace(".", "/") + "/R.class":
                    continue  # aapt writes the R classes with the app's ids
                data = z.read(entry)
                if entry.endswith(".class") and b"android/support/v4/app/" in data:
                    data = jetify(data)
                uses_r = uses_r or r_ref in data
                dest = os.path.join(classes, entry)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as w:
                    w.write(data)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        aar_res.append(res)
    if uses_r:
        aar_packages.append(package)

# test-only AARs (androidx.test): their classes only
for aar in sorted(glob.glob(os.path.join(target, "aar-files/test/*.aar"))):
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as jar:
        jar.extractall(os.path.join(target, "test-classes"), [e for e in jar.namelist() if e.endswith(".class")])

# rewrites of AAR res for aapt v1
macros = {}
for res in aar_res:
    for path in glob.glob(os.path.join(res, "values*/*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path).read()):
            macros[m.group(1)] = m.group(2)
for res in aar_res:
    for path in glob.glob(os.path.join(res, "*/*.xml")):
        text = orig = open(path).read()
        in_values = os.path.basename(os.path.dirname(path)).startswith("values")
        if in_values:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        else:
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], text)
        if text != orig:
            open(path, "w").write(text)

# framework names the res use that Debian's framework-res (API 29) lacks: a patch package with the real ids
known = set()
for line in run(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
    m = re.search(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\w+)', line)
    if m:
        known.add((m.group(1), m.group(2)))
app_res = os.path.join(base, "src/main/res")
wanted = set()
for res in [app_res] + aar_res:
    for path in glob.glob(os.path.join(res, "*/*.xml")):
        text = open(path).read()
        for m in re.finditer(r'name="android:(\w+)"', text):
            wanted.add(("attr", m.group(1)))
        for m in re.finditer(r'\?android:(?:attr/)?(\w+)', text):
            wanted.add(("attr", m.group(1)))
        for m in re.finditer(r'@android:(\w+)/(\w+)', text):
            wanted.add((m.group(1), m.group(2)))
missing = sorted(w for w in wanted if w not in known)
os.makedirs(android_dir, exist_ok=True)
includes = ["-I", FRAMEWORK]
if missing:
    patch = os.path.join(android_dir, "fw-patch")
    shutil.rmtree(patch, ignore_errors=True)
    os.makedirs(os.path.join(patch, "res/values"))
    ids = {}
    with zipfile.ZipFile(android_all) as z:
        for kind in sorted({k for k, _ in missing}):
            entry = "android/R$%s.class" % kind
            if entry not in z.namelist():
                continue
            tmp = os.path.join(patch, "R$%s.class" % kind)
            open(tmp, "wb").write(z.read(entry))
            for m in re.finditer(r'int (\w+) = (-?\d+);', run(["javap", "-constants", tmp])):
                ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    body = []
    for kind, name in missing:
        if (kind, name) not in ids or kind not in ("attr", "color"):
            continue
        body.append('<attr name="%s"/>' % name if kind == "attr" else '<color name="%s">#ff808080</color>' % name)
        body.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[(kind, name)]))
    open(os.path.join(patch, "res/values/values.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(body))
    open(os.path.join(patch, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(patch, "AndroidManifest.xml"),
         "-S", os.path.join(patch, "res"), "-I", FRAMEWORK, "-F", os.path.join(android_dir, "fw-patch.apk")])
    includes += ["-I", os.path.join(android_dir, "fw-patch.apk")]

# 3. aapt: R for the app's packages that use their own R (those with an R.java in the tree keep theirs)
own_r = set()
used_r = set()
for dirpath, _, files in os.walk(build_src):
    for name in files:
        full = os.path.join(dirpath, name)
        if name == "R.java":
            own_r.add(os.path.relpath(dirpath, build_src).replace("/", "."))
            continue
        text = open(full, encoding="utf-8", errors="replace").read()
        for m in re.finditer(r'(?<![\w.])((?:[a-z][a-z0-9_]*\.)+[a-z][a-z0-9_]*)\.R\b(?![\w$])', text):
            used_r.add(m.group(1))
        # a bare R with no R import is the file's own package's R
        if re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'^import\s+[\w.]+\.R\b', text, re.M):
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            if pkg:
                used_r.add(pkg.group(1))
manifest_package = re.search(r'package="([^"]+)"', open(os.path.join(base, "src/main/AndroidManifest.xml")).read()).group(1)
extra = sorted((set(aar_packages) | used_r) - own_r - {manifest_package, "android"})
shutil.rmtree(gen_r, ignore_errors=True)
os.makedirs(gen_r)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", app_res]
for res in aar_res:
    cmd += ["-S", res]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += includes + ["-J", gen_r, "-F", os.path.join(android_dir, "resources.ap_"), "--extra-packages", ":".join(extra)]
p = subprocess.run(cmd, capture_output=True, text=True)
noise = [l for l in (p.stdout + p.stderr).splitlines()
         if l.strip() and "multiple packages" not in l and "Including resources from package" not in l
         and "warning: string" not in l and "has no default translation" not in l]
if p.returncode != 0:
    sys.stderr.write("\n".join(noise) + "\n")
    sys.exit("aapt failed")

# javadoc out of the generated R files (aapt writes the whole table into each)
for path in glob.glob(os.path.join(gen_r, "**/R.java"), recursive=True):
    text = open(path).read()
    text = re.sub(r'/\*\*.*?\*/\s*', "", text, flags=re.S)
    open(path, "w").write(text)
