#!/usr/bin/env bash
# Makes R for the app (com.renverio.cpdd), com.renverio.renverio and every library with res,
# and the resource table that Robolectric loads (target/resources.ap_).
set -euo pipefail
gen=target/generated-sources/r
mkdir -p "$gen"
args=() pkgs=com.renverio.renverio
for lib in libs/target/aar/*/; do
  [ -d "$lib/res" ] && args+=(-S "$lib/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ --extra-packages "$pkgs"
