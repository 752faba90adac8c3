#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied into <target>/aars, links the
resources with Debian's aapt into <target>/resources.ap_, writes R for the app and for each library,
and writes the test_config.properties through which Robolectric finds the resources.

Usage: resources.py <project dir> <build dir>
"""
import glob, os, re, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.rennolio.ebook"
project, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")


def unpack(aar, into):
    """Puts the AAR's classes into target/classes and its res, R.txt and manifest into `into`."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.startswith("META-INF/"):
                            j.extract(entry, classes)
            elif name.startswith("res/") or name in ("R.txt", "AndroidManifest.xml"):
                z.extract(name, into)


def aapt1(res):
    """Rewrites the aapt2-only forms that aapt v1 refuses."""
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        else:
            new = text.replace('="@id/', '="@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


libraries = []
for aar in sorted(glob.glob(os.path.join(aars, "*", "*.aar"))):
    into = aar[:-4]
    if not os.path.isdir(into):
        os.makedirs(into)
        unpack(aar, into)
        if os.path.isdir(os.path.join(into, "res")):
            aapt1(os.path.join(into, "res"))
    libraries.append(into)

# The left-most -S wins: the app, then material, then appcompat, then the rest.
def rank(lib):
    name = os.path.basename(lib)
    return (0 if name.startswith("material-") else 1 if name.startswith("appcompat-") else 2, name)

res_dirs = [os.path.join(lib, "res") for lib in sorted(libraries, key=rank) if os.path.isdir(os.path.join(lib, "res"))]
os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(project, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", target,
            "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)

# Each library's R, with the app's final ids.
symbols = {}
with open(os.path.join(target, "R.txt")) as f:
    for line in f:
        kind, type_, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(type_, name)] = (kind, value)
for lib in libraries:
    rtxt, manifest = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    if package == PACKAGE:
        continue
    types = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4:
            continue
        kind, type_, name, value = parts
        kind, value = symbols.get((type_, name), (kind, value))
        types.setdefault(type_, {})[name] = (kind, value)
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for type_, names in sorted(types.items()):
            f.write("  public static final class %s {\n" % type_)
            for name, (kind, value) in sorted(names.items()):
                f.write("    public static %s %s = %s;\n" % (kind, name, value))
            f.write("  }\n")
        f.write("}\n")

# Robolectric reads this from the test class path.
config = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(target, "resources.ap_")))
    f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(project, "src", "main", "AndroidManifest.xml")))
    f.write("android_custom_package=%s\n" % PACKAGE)
