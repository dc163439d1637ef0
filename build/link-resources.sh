#!/usr/bin/env bash
# Stands in for the Android build's resource step: puts the classes of each library (AAR) that Maven
# unpacked on the class path, links src/main/res with every library's res by Debian's aapt, writes
# the R classes (the app's and one per library package), and the resource package that Robolectric reads.
# Usage: build/link-resources.sh BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
out=$(realpath -m "$1")
framework=$2
top=$(pwd)
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=()
pkgs=()
for file in "$out"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$out/aar/$name/
  if [ ! "$aar" -nt "$file" ]; then
    unzip -qo "$file" -d "$aar"
    # aapt of Android 10 reads no <id> tag: write those ids as items.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
  fi
  dest=$out/classes
  case $name in monitor-*|espresso-*) dest=$out/test-classes ;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  rm -f "$dest/module-info.class"
  # PictureSelector's layouts need constraintlayout 2; the app uses only its ToastUtils, which reads no resource.
  case $name in pictureselector-*) continue ;; esac
  [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && res+=(-S "$aar"res)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.dorvatia.hfszbbb
PROPS
