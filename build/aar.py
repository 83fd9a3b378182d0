#!/usr/bin/env python3
"""Maven puts no AAR on a class path: this unpacks the AARs that maven-dependency-plugin copied
into target/aars (main ones into target/classes, test ones into target/test-classes), links the
app's and the libraries' resources with Debian's aapt into R sources and a resource apk, and writes
the test_config.properties from which Robolectric reads them. Usage: aar.py <aapt>"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.startswith("META-INF/versions/"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


def fix_res(res):
    """Debian's aapt (v1, API 29) rejects some newer resource syntax: rewrite it."""
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r"<id\s+name=", '<item type="id" name=', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", new)
                new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def main():
    aapt = sys.argv[1] if len(sys.argv) > 1 else "aapt"
    res_dirs, packages = [], []
    for scope, dest in (("main", os.path.join(T, "classes")), ("test", os.path.join(T, "test-classes"))):
        folder = os.path.join(T, "aars", scope)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            base = aar[:-4]
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                names = z.namelist()
                for name in names:
                    if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                        unpack_jar(z.open(name), dest)
                if scope != "main":
                    continue
                res = os.path.join(T, "aar-res", base)
                shutil.rmtree(res, ignore_errors=True)
                for name in names:
                    if name.startswith("res/") and not name.endswith("/"):
                        out = os.path.join(res, name)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(z.read(name))
                r_txt = z.read("R.txt").decode() if "R.txt" in names else ""
                manifest = z.read("AndroidManifest.xml").decode()
            if os.path.isdir(os.path.join(res, "res")):
                fix_res(os.path.join(res, "res"))
                res_dirs.append(os.path.join(res, "res"))
            if r_txt.strip():
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        # Delete the copies once unpacked, or old versions pile up.
        shutil.rmtree(folder)

    if not os.path.isdir(os.path.join(T, "aar-res")):
        sys.exit("no unpacked AAR resources under target/aar-res: run mvn from a clean target")
    res_dirs = sorted(os.path.join(T, "aar-res", d, "res") for d in os.listdir(os.path.join(T, "aar-res"))
                      if os.path.isdir(os.path.join(T, "aar-res", d, "res")))
    gen = os.path.join(T, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(os.path.join(T, "assets"), exist_ok=True)
    if packages:
        open(os.path.join(T, "aar-packages.txt"), "w").write(":".join(sorted(set(packages))))
    extra = open(os.path.join(T, "aar-packages.txt")).read()
    apk = os.path.join(T, "resources.ap_")
    cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--custom-package", "lantevik.ringtone", "--extra-packages", extra,
            "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(T, "assets"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=lantevik.ringtone\n")


main()
