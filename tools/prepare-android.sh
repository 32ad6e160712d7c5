#!/usr/bin/env bash
# Unpacks every AAR copied to target/aar-files (maven-dependency-plugin copy-dependencies),
# puts their classes.jar (+ libs/*.jar) contents into target/classes so that kotlinc, javac and
# surefire see them, then generates R.java (app + every AAR package) and a resource APK with Debian's aapt,
# and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
BASE=${1:-$(pwd)}
T=$BASE/target; AARS=$T/aars; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "need: apt-get install -y unzip" >&2; exit 1; }
if [ -f "$T/resources.ap_" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/pom.xml" "$0" -newer "$T/resources.ap_")" ]; then
  echo "prepare-android: up to date"
  rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"; exit 0
fi
rm -rf "$GEN" "$AARS" "$T/aar-classes"; mkdir -p "$GEN" "$AARS" "$T/aar-classes"
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar); mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes"
  done
  # AARs are compiled for aapt2; Debian's aapt (v1) wants <item type="id"> instead of <id>
  # and its framework-res.apk is API 29, which lacks android:lStar (API 31, used by androidx.core)
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
done
# Material declares aapt2 <macro>s; aapt (v1) has none: put each macro's value where it is used
python3 - "$AARS" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml') and '/res/' in d + '/']
macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for f in files:
    macros.update(macro.findall(open(f, encoding='utf-8').read()))
# and its API 31+ resources name attributes and colours that the API 29 framework-res lacks
for d, _, _ in list(os.walk(sys.argv[1])):
    if re.search(r'/res/[a-z]+-.*v(3[1-9])$', d):
        for f in os.listdir(d): os.remove(os.path.join(d, f))
        files = [f for f in files if not f.startswith(d + '/')]
def dedupe(m):  # a styleable that names one attribute twice
    seen = set()
    def one(a):
        if a.group(1) in seen: return ''
        seen.add(a.group(1)); return a.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
for f in files:
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], macro.sub('', s))
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if '/layout' in f: t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
rm -f "$T/aar-classes/META-INF/MANIFEST.MF"
rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"
RES_ARGS=(); PKGS=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
# keep androidx.core's R.styleable.ColorStateListItem_android_lStar resolvable (points at app:lStar)
find "$GEN" -name R.java -exec sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
CFG=$T/test-classes/com/android/tools; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
P
echo "prepare-android: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#RES_ARGS[@]} / 2 )) AAR res dirs"
