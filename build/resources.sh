#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied to target/aar (their classes into target/classes,
# their resources beside them) and links the app's resources with Debian's aapt into every R
# that the code imports and a resource APK that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"

packages=(xyz.fenvaria.messenger.shared)
res_dirs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true)
    if [ -f "$dir/classes.jar" ]; then
      (cd "$target/classes" && unzip -qo "$dir/classes.jar")
    fi
    # aapt1 knows <item type="id"> but not the short <id> tag.
    find "$dir" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # aapt1 reads a format on a framework attribute (constraintlayout's android:alpha) as a redefinition.
    find "$dir" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # Library files that aapt1 cannot link and that the app does not use.
    for f in $(grep -v '^#' "$base/build/unlinkable-res.txt" | grep "^$name/" | cut -d/ -f2-); do
      rm -f "$dir"/res/$f
    done
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$package")
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
done
# The packages of the first-commit code that import an R of their own.
packages+=(xyz.fenvaria.messenger com.torverel.trumpet rating.library.core com.lansano.otpublishers.headless com.torverel.billing)
# The marketing promo SDK.
packages+=(io.torverel.marketing.promo)

extra=$(printf '%s\n' "${packages[@]:1}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --custom-package "${packages[0]}" \
  --extra-packages "$extra" -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=xyz.fenvaria.messenger
PROPS
