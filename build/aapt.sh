#!/usr/bin/env bash
# Makes R (for the app and every library with resources) and the resources file that Robolectric
# loads, with Debian's aapt1. Usage: aapt.sh <app module dir> <unpacked AARs dir> <target dir>
set -euo pipefail
app=$(cd "$1" && pwd); aars=$(cd "$2" && pwd); target=$(mkdir -p "$3" && cd "$3" && pwd)
stage="$target/aapt-res"; gen="$target/generated-sources/r"
rm -rf "$stage" "$gen"; mkdir -p "$stage" "$gen"

# aapt1 knows no navigation resource type: the graph goes in as xml.
mkdir -p "$stage/app"; cp -r "$app/src/main/res/." "$stage/app/"
if [ -d "$stage/app/navigation" ]; then
  mkdir -p "$stage/app/xml"; mv "$stage/app/navigation/"* "$stage/app/xml/"; rmdir "$stage/app/navigation"
fi
grep -rl '@navigation/' "$stage/app" | xargs -r sed -i 's#@navigation/#@xml/#g'

# Library resources written for aapt2 get the older forms that aapt1 reads.
res_args=(-S "$stage/app"); packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$stage/$name"
  find "$stage/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g'
  res_args+=(-S "$stage/$name")
done
# Ids used before the view that declares them (forward references) are declared where used.
find "$stage" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -A "$app/src/main/assets" --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"

# Tells Robolectric where the manifest, resources and assets are.
config="$target/test-classes/com/android/tools"; mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixtalio.frasesstatus
android_merged_assets=$app/src/main/assets
PROPS
