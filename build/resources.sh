#!/usr/bin/env bash
# Unpacks each AAR that Maven copied, then makes R (com.beldetro.gushi.R, com.lx.lxcore.R and the libraries' R) with Debian's aapt from
# src/main/res and the res/ of every unpacked AAR, writes the resource apk that Robolectric's
# binary resource mode reads, and the test config that names it. Run by pom.xml.
set -e
cd "$(dirname "$0")/.."
aar=$1; out=$2
gen=$out/generated-sources/r; cfg=$out/test-config/com/android/tools
mkdir -p "$gen" "$cfg" src/main/assets
for f in "$aar"/*.aar; do
  d=${f%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "$f")
done
args=(-S src/main/res)
pkgs=com.lx.lxcore
for d in "$aar"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
  --auto-add-overlay --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.beldetro.gushi
CFG
