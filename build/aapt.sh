#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): puts the AARs' classes on the class path
# (arouter's jetified, as a Gradle build with jetifier does: build/jetify.py),
# runs Debian's aapt over the app's and the AARs' resources to make the R classes and the
# resource package Robolectric loads, and writes ButterKnife's R2 copies of R.
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T="$(realpath --relative-to=. "${2:-target}")"
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 0. unpack each AAR once
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$f")
  # Debian's aapt reads <item type="id"> but not the newer <id> tag
  [ -d "$d/res/values" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
done

# arouter-api and arouter-compiler name android.support.v4 classes: jetify them as a Gradle build would
if [ -d $T/aar/arouter-api ] && [ ! -f $T/aar/arouter-api/jetified ]; then
  python3 build/jetify.py $T/aar/arouter-api/classes.jar && touch $T/aar/arouter-api/jetified
fi
if [ ! -f $T/processor/jetified ] || [ $T/processor/arouter-compiler.jar -nt $T/processor/jetified ]; then
  python3 build/jetify.py $T/processor/arouter-compiler.jar && touch $T/processor/jetified
fi

# 1. the AARs' classes.jar and libs/*.jar go into the class output (on every class path)
for jar in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  stamp="$jar.unpacked"
  [ "$stamp" -nt "$jar" ] && continue
  (cd $T/classes && jar xf "$OLDPWD/$jar") && touch "$stamp"
done
rm -rf $T/classes/META-INF/*.kotlin_module 2>/dev/null || true

# 2. aapt: app resources first (they win), then each AAR's res/
RES_ARGS=(-S src/main/res)
PKGS="com.eldetix.logisticsbase:com.eldetix.module_wallet:com.eldetix.module_gaode_map:com.eldetix.module_fadada:com.ys.location:app.wallet.module"
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -A src/main/assets -I "$FRAMEWORK_RES" \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"

# 3. R2: copies of R with final fields, as ButterKnife's Gradle plugin writes them
for p in com.eldetix.logisticsbase com.eldetix.module_wallet com.eldetix.module_fadada com.eldetix.module_gaode_map com.ys.location app.wallet.module; do
  dir=$T/generated-sources/r/${p//.//}
  sed -e 's/\bclass R\b/class R2/' "$dir/R.java" > "$dir/R2.java"
done

# 4. Robolectric reads the resource package and manifest from this file (binary resources)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.eldetix.greatblessdriver
PROPS
