#!/bin/bash
# Run by Maven (generate-sources), after it has copied the AARs to target/aar-files: lays out what the compilers and Robolectric read.
#  1. target/sources: src/main/java less the files in build/excluded.txt, plus stubs/ and R.java;
#  2. target/classes: the classes.jar (and libs/*.jar) of every unpacked AAR, so that they are on
#     the compile and test class paths;
#  3. aapt makes R.java and target/resources.ap_ from src/main/res and the AARs' res/;
#  4. target/test-config: the properties that point Robolectric at the manifest and resources, and
#     the classes of the AARs that only the tests use.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/sources $T/generated-r && mkdir -p $T/sources $T/generated-r $T/classes $T/test-config/com/android/tools
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | LC_ALL=C sort -u > $T/excluded.sorted
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) \
  | comm -23 - $T/excluded.sorted > $T/included.txt
python3 - "$PWD" <<'PY'
import os, sys
root = sys.argv[1]
def link(src, rel):
    dst = os.path.join(root, "target/sources", rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if os.path.lexists(dst): os.remove(dst)
    os.symlink(src, dst)
for rel in open(os.path.join(root, "target/included.txt")).read().split():
    link(os.path.join(root, "src/main/java", rel), rel)
for base, _, files in os.walk(os.path.join(root, "stubs")):
    for f in files:
        if f.endswith((".java", ".kt")):
            src = os.path.join(base, f)
            link(src, os.path.relpath(src, os.path.join(root, "stubs")))
PY

if [ ! -f $T/aars.stamp ] || [ pom.xml -nt $T/aars.stamp ]; then
  rm -rf $T/aars && mkdir -p $T/aars
  for a in $T/aar-files/*.aar; do unzip -qo "$a" -d "$T/aars/$(basename "$a" .aar)"; done
  for d in $T/aars/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  done
  # AARs that only the tests use (Robolectric's androidx.test): onto the test class path
  for a in $T/test-aar-files/*.aar; do
    if [ ! -f "$T/aar-files/$(basename "$a")" ]; then
      unzip -qo -p "$a" classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -d $T/test-config
    fi
  done
  rm -f $T/test-aar.jar
  touch $T/aars.stamp
fi

RES_ARGS=(-S src/main/res)
# Debian's framework-res predates API 31: a copy of each AAR's res/ without the android:lStar
# attribute that androidx.core's colour state lists declare (aapt can't resolve it).
rm -rf $T/aar-res && mkdir -p $T/aar-res
for r in $(cat build/aar-res.txt); do
  cp -r "$T/aars/$r/res" "$T/aar-res/$r"
  { grep -rl 'android:lStar' "$T/aar-res/$r" || true; } | xargs -r sed -i '/<attr name="android:lStar"\/>/d; s/ android:lStar="[^"]*"//g'
  # and without a format on the framework attributes that a styleable names (constraintlayout's
  # android:translationX..Z), which the old aapt reads as a second definition
  { grep -rl '<attr format="[^"]*" name="android:' "$T/aar-res/$r" || true; } | xargs -r sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
  # Material's: its macros written out where they are used, no v31 resources (system colours), ids
  # named before the layout defines them taken as new, and fraction dimens as typed items
  sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$T/aar-res/$r"/values/*.xml > $T/macros.sed
  { grep -rl '@macro/\|"@id/\|">[0-9.]*%</dimen>' "$T/aar-res/$r" || true; } | xargs -r sed -i -f $T/macros.sed -e '/<macro name=/d; s#"@id/#"@+id/#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#'
  rm -rf "$T/aar-res/$r"/*-v31
  RES_ARGS+=(-S "$T/aar-res/$r")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -I $FRAMEWORK \
  --extra-packages "$(paste -sd: build/r-packages.txt)" \
  -J $T/generated-r -F $T/resources.ap_
# androidx.core reads ColorStateListItem_android_lStar on API 31+, an attribute stripped above: it
# reads app:lStar's index, the value core falls back to below 31.
find $T/generated-r -name R.java -exec sed -i 's/^\( *public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
(cd $T/generated-r && find . -name R.java) | while read -r f; do
  mkdir -p "$T/sources/$(dirname "$f")"; cp "$T/generated-r/$f" "$T/sources/$f"; done
# Nested R classes that the code names and aapt doesn't make (build/r-nested.txt: package class):
# each is a copy of the package's R.id, so it holds aapt's ids.
while read -r pkg cls; do
  python3 - "$T/sources/${pkg//.//}/R.java" "$cls" <<'PY'
import re, sys
path, cls = sys.argv[1:]
text = open(path).read()
ids = re.search(r'public static final class id \{(.*?)\n    \}', text, re.S).group(1)
open(path, 'w').write(text.rstrip()[:-1] + '    public static final class %s {%s\n    }\n}\n' % (cls, ids))
PY
done < build/r-nested.txt

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=net.dorlevan.smart
PROPS
