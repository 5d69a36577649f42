#!/usr/bin/env bash
# Build step run by Maven (generate-sources), from the project root:
#  1. unpacks each AAR that Maven copied to target/aars: its classes into target/aar-classes,
#     its res/ and manifest into target/aar/<name>/ for aapt; target/classes starts anew from
#     target/aar-classes on each build, so that no class of a file now kept out stays behind;
#  2. runs Debian's aapt over the app's and the AARs' resources: R.java for every package,
#     and target/resources.ap_ that Robolectric reads (test_config.properties);
#  3. copies src/main/java and stubs/ to target/src-main, less the files in build/excluded.txt.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/aapt"

packages=()
res_args=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/aar-classes"
    [ -d "$dir/res" ] && python3 build/fixres.py "$dir/res"
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
packages+=(com.evberel.mobileflow_plugin)
rm -rf "$T/classes"; cp -r "$T/aar-classes" "$T/classes"

if [ ! -f "$T/resources.ap_" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$T/resources.ap_" | head -1)" ]; then
  rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
  aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$FRAMEWORK" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
fi

rm -rf "$T/src-main"; mkdir -p "$T/src-main"
cp -r src/main/java/. "$T/src-main/"
[ -d stubs ] && cp -r stubs/. "$T/src-main/"
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | sed 's#^src/main/java/##; s#^stubs/##' | (cd "$T/src-main" && xargs -r rm -f --)
find "$T/src-main" -type d -empty -delete
