#!/bin/bash
# Build the resource apk + R.java with aapt (v1) from app res + every AAR's res, UNCHANGED (no
# rewriting), linked against Debian's framework-res.apk (API 29); write Robolectric's
# com/android/tools/test_config.properties.
# usage: aapt.sh AARS_DIR TARGET_DIR   (run from the module's base directory)
set -euo pipefail
AARS=$1; T=$2; BASE=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res
RES=()
for d in "$AARS"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
done
# merged assets: every AAR's assets/ (libphonenumber's metadata, ...) then the app's
ASSETS="$BASE/$T/merged-assets"; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$AARS"/*/; do [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
# Robolectric (binary resources) reads assets from the resource apk: pass them with -A
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -I "$FW" -A "$ASSETS" \
  -J "$T/generated-sources/r" --output-text-symbols "$T/r-txt" -F "$T/resources.ap_"
# library R classes holding only their own symbols (ids taken from the app's R.txt)
python3 "$BASE/build/gen_lib_r.py" "$T/r-txt/R.txt" "$T/generated-sources/r" "$AARS"/*/ > /dev/null
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$BASE/$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=com.teltatro.que
PROPS
