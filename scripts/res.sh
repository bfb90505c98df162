#!/bin/bash
# Build step (run by Maven): puts the classes of every unpacked AAR on the class path and links all resources with aapt.
set -e
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r
args=(); pkgs=()
for a in $T/aar/*.aar; do d=${a%.aar}; [ -d "$d" ] || unzip -qo "$a" -d "$d"; done
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && for o in classes aar-classes; do unzip -qo "$d/classes.jar" -d $T/$o -x 'META-INF/*'; done
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && for o in classes aar-classes; do unzip -qo "$j" -d $T/$o -x 'META-INF/*'; done; done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' {} +
    args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(readlink -f $T)/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.selvavio.cloud.television
P
