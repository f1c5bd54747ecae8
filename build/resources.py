#!/usr/bin/env python3
"""Resource step of the build, run by Maven in generate-sources.

Unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes into
target/classes), links src/main/res with the AARs' resources through Debian's aapt2 under the
ids that the committed R.java gives, writes the libraries' R classes, and tells Robolectric
where the linked resources are. The build stops when a linked id differs from R.java's.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP = "com.dortezo.mountainslockscreen"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"
R_JAVA = "src/main/java/com/dortezo/mountainslockscreen/R.java"
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")


def run(*cmd):
    if subprocess.run(cmd).returncode != 0:
        sys.exit("The resource step stopped: " + " ".join(cmd[:2]) + " failed (see its message above)")


def r_ids(text):
    """Maps (type, name) to the id for every int field of an R source; styleables left out."""
    ids, kind = {}, None
    for line in text.splitlines():
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"static (?:final )?int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind not in (None, "styleable"):
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def unpack_aars():
    """Returns (name, folder, package) of each AAR, after putting its classes in target/classes."""
    aars = []
    for aar in sorted(glob.glob(T + "/aar/*.aar")):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar-x", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(out + "/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(T + "/classes", [n for n in z.namelist() if not n.startswith("META-INF/")])
        package = re.search(r'package="([^"]+)"', open(out + "/AndroidManifest.xml").read()).group(1)
        aars.append((name, out, package))
    return aars


def lstar_apk():
    """API 29's framework lacks android:lStar (API 31), which androidx.core declares and reads."""
    d = T + "/lstar"
    os.makedirs(d + "/res/values", exist_ok=True)
    open(d + "/AndroidManifest.xml", "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(d + "/res/values/attrs.xml", "w").write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    run("aapt2", "compile", "--dir", d + "/res", "-o", d + "/res.zip")
    run("aapt2", "link", "-o", d + "/lstar.apk", "--manifest", d + "/AndroidManifest.xml", d + "/res.zip")
    return d + "/lstar.apk"


def main():
    shutil.rmtree(T + "/aar-x", ignore_errors=True)
    os.makedirs(T + "/res", exist_ok=True)
    aars = unpack_aars()
    inputs, packages = [], []
    for name, out, package in aars:
        if os.path.isdir(out + "/res") and os.listdir(out + "/res"):
            run("aapt2", "compile", "--dir", out + "/res", "-o", f"{T}/res/{name}.zip")
            inputs.append(f"{T}/res/{name}.zip")
        if os.path.exists(out + "/R.txt") and os.path.getsize(out + "/R.txt") > 0:
            packages.append(package)
    run("aapt2", "compile", "--dir", "src/main/res", "-o", T + "/res/app.zip")
    inputs.append(T + "/res/app.zip")

    committed = r_ids(open(R_JAVA).read())
    with open(T + "/stable-ids.txt", "w") as f:
        for (kind, name), value in committed.items():
            f.write(f"{APP}:{kind}/{name.replace('_', '.') if kind == 'style' else name} = 0x{value:08x}\n")

    java = T + "/aapt-r"
    shutil.rmtree(java, ignore_errors=True)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "-I", lstar_apk(), "--manifest", MANIFEST,
           "-o", T + "/app.ap_", "--auto-add-overlay", "--stable-ids", T + "/stable-ids.txt",
           "--java", java, "--extra-packages", ":".join(packages)]
    for z in inputs:
        cmd += ["-R", z]
    run(*cmd)

    app_r = os.path.join(java, APP.replace(".", "/"), "R.java")
    linked = r_ids(open(app_r).read())
    used = set(re.findall(r"\bR\.(\w+)\.(\w+)", "".join(
        open(p).read() for p in glob.glob("src/main/java/**/*.java", recursive=True) if p != R_JAVA)))
    wrong = [f"R.{k}.{n}: R.java has 0x{v:08x}, linked 0x{linked[(k, n)]:08x}"
             for (k, n), v in committed.items() if (k, n) in linked and linked[(k, n)] != v]
    wrong += [f"R.{k}.{n}: used by the code but no such resource was linked"
              for k, n in sorted(used) if k != "styleable" and (k, n) not in linked]
    if wrong:
        sys.exit("Resource ids differ from the committed R.java:\n  " + "\n  ".join(wrong))

    os.remove(app_r)  # the committed R.java stays the app's R class
    gen = T + "/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    shutil.copytree(java, gen)

    os.makedirs(T + "/test-classes/com/android/tools", exist_ok=True)
    with open(T + "/test-classes/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n"
                f"android_resource_apk={os.path.abspath(T + '/app.ap_')}\n")


if __name__ == "__main__":
    main()
