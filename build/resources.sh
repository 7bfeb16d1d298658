#!/usr/bin/env bash
# Unpacks each AAR that Maven copied, then makes R (com.beldetro.gushi.R, com.lx.lxcore.R and the
# libraries' R) with Debian's aapt from src/main/res and the res/ of every unpacked AAR, writes the
# resource apk that Robolectric's binary resource mode reads, and the test config that names it.
# Run by pom.xml; each step is skipped while its output is newer than its input.
set -e
cd "$(dirname "$0")/.."
aar=$1; out=$2
gen=$out/generated-sources/r; cfg=$out/test-config/com/android/tools; apk=$out/resources.ap_
mkdir -p "$gen" "$cfg" src/main/assets
for f in "$aar"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" "$d.tmp"; mkdir -p "$d.tmp"; (cd "$d.tmp" && jar xf "$f" && find . -name "*.jar" -exec touch {} +); mv "$d.tmp" "$d"
done
changed() { [ -n "$( (find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$apk"; find "$aar" -maxdepth 1 -type d -newer "$apk") | head -1)" ]; }
if [ ! -f "$apk" ] || changed; then
  args=(-S src/main/res)
  pkgs=com.lx.lxcore
  for d in "$aar"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && args+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  done
  aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
    --auto-add-overlay --extra-packages "$pkgs" -F "$apk.tmp"
  mv "$apk.tmp" "$apk"
fi
cat > "$cfg/test_config.properties.tmp" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$apk
android_custom_package=com.beldetro.gushi
CFG
mv "$cfg/test_config.properties.tmp" "$cfg/test_config.properties"
