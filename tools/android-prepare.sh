#!/usr/bin/env bash
# Runs in generate-sources (via exec-maven-plugin) AFTER maven-dependency-plugin copied every AAR to target/aar-files.
#  1. copies each AAR's classes.jar (+ libs/*.jar) classes into target/classes (test-only AARs -> target/test-classes)
#  2. compiles app res + every AAR's res with aapt1 into target/resources.apk and generates R.java for
#     the app package and for every library package (--extra-packages)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR="${1:-$(pwd)}"
T="$BASEDIR/target"
AARS="$T/aars"            # main-scope AARs, unpacked one dir per artifact
AARS_TEST="$T/aars-test"  # test-only AARs (androidx.test:monitor, espresso-idling-resource)
GEN="$T/generated-sources/aapt"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APK="$T/resources.apk"

AAPT="${AAPT:-aapt}"
[ -f "$AAPT" ] && chmod +x "$AAPT"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN"

# unzip the AARs that maven-dependency-plugin:copy-dependencies put in target/aar-files/{main,test}
rm -rf "$AARS" "$AARS_TEST"
for scope in main test; do
  dest="$AARS"; [ "$scope" = test ] && dest="$AARS_TEST"
  mkdir -p "$dest"
  for a in "$T/aar-files/$scope"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    unzip -qo "$a" -d "$dest/$n"
  done
done

unpack_classes() { # $1 = aar dir, $2 = destination classes dir
  local d="$1" dest="$2" j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.version' -d "$dest" || [ $? -eq 11 ]
  done
}

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the app's other R packages, besides every library package found below
EXTRA=(com.lansadex.module_home com.lansadex.lib_res)
RES_ARGS=()
ASM_CP="${ASM_CP:?set ASM_CP to asm.jar:asm-commons.jar}"
NEEDS_JETIFY=()
for m in $(find "$AARS" -name AndroidManifest.xml -maxdepth 6 | sort); do
  d=$(dirname "$m")
  # AARs still compiled against the old support library (SmartRefreshLayout 2.x, ARouter 1.5.2) get their
  # android.support.* references rewritten to androidx (what AGP's jetifier does)
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null \
     && [[ "$(basename "$d")" != androidx.* ]]; then
    NEEDS_JETIFY+=("$d"); continue
  fi
  unpack_classes "$d" "$T/classes"
done
for d in "${NEEDS_JETIFY[@]}"; do
  echo "android-prepare: jetifying $(basename "$d")"
  java -cp "$ASM_CP" "$BASEDIR/tools/Jetify.java" "$T/classes" "$d/classes.jar" "$d/classes-jetified.jar"
  mv "$d/classes-jetified.jar" "$d/classes.jar"
  unpack_classes "$d" "$T/classes"
  grep -rl 'android\.support\.' "$d/res" 2>/dev/null | xargs -r sed -i 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' || true
done
for m in $(find "$AARS" -name AndroidManifest.xml -maxdepth 6 | sort); do
  d=$(dirname "$m")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && EXTRA+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
if [ -d "$AARS_TEST" ]; then
  for m in $(find "$AARS_TEST" -name AndroidManifest.xml -maxdepth 6 | sort); do
    unpack_classes "$(dirname "$m")" "$T/test-classes"
  done
fi

# Make AGP-era AAR resources digestible for aapt1 (Debian's aapt v0.2, API 29 framework):
#  - <id name="x"/> shorthand -> <item type="id" name="x"/>
#  - <attr name="android:foo" format=".."/> inside declare-styleable: aapt1 takes it as a redefinition -> drop format
for f in $(find "$AARS" -path '*/res/values*' -name '*.xml'); do
  perl -0pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
               s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
               s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g' "$f"
done

#  - forward references "@id/x" in library XML (aapt2 tolerates them, aapt1 does not) -> "@+id/x"
for f in $(find "$AARS" -path '*/res/*' -name '*.xml' ! -path '*/res/values*'); do
  sed -i 's#"@id/#"@+id/#g' "$f"
done

EXTRA_JOINED=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN"
# App res first: the first -S wins on conflicts; library res are overlays (--auto-add-overlay).
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$EXTRA_JOINED" \
  -F "$APK"

# Drop the generated R for packages that already have a hand-written R.java in src/main/java
for f in $(find "$GEN" -name R.java); do
  rel="${f#$GEN/}"
  if [ -f "$BASEDIR/src/main/java/$rel" ] || [ -f "$BASEDIR/src/main/kotlin/$rel" ]; then
    echo "android-prepare: keeping hand-written $rel, deleting generated one"; rm -f "$f"
  fi
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: $(echo "$EXTRA_JOINED" | tr ':' '\n' | wc -l) library packages, apk=$APK"
