#!/usr/bin/env bash
# Android part of the Maven build, run by maven-antrun-plugin at generate-sources:
# unpacks the AARs that maven-dependency-plugin copied (classes into target/classes, or
# target/test-classes for test-only ones), has Debian's aapt build R and the resource package
# from src/main/res and each library's res, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=$top/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/exploded" "$out/generated-sources/r"

res_args=()
packages=()
unpack() { # $1 = the AAR, $2 = where its classes go
  local name dir
  name=$(basename "$1" .aar)
  dir=$out/exploded/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 with framework-res of API 29 reads only the older forms of these resources.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#="@id/#="@+id/#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        {} +
    fi
  fi
  if [ "$2" = "$out/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}

for aar in $(find "$out/aar/main" -name '*.aar' | sort); do
  unpack "$aar" "$out/classes"
done
for aar in $(find "$out/aar/test" -name '*.aar' | sort); do
  [ -n "$(find "$out/aar/main" -name "$(basename "$aar")")" ] || unpack "$aar" "$out/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$out/generated-sources/r" --custom-package com.solneto.awqjdt \
  --extra-packages "$extra" "${assets[@]}" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.solneto.awqjdt
EOF
