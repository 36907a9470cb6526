#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path and
# makes R (for ar.com.beldedor.roscofutbol, ar.com.beldedor.pasapalabra and each library that has
# resources) with Debian's aapt, together with target/resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
recursos=() paquetes=(ar.com.beldedor.pasapalabra)
for tipo in main test; do
  destino="$T/classes"; [ "$tipo" = test ] && destino="$T/test-classes"
  for aar in "$T"/aars/$tipo/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aars/$tipo/$(basename "$aar" .aar)"
    mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$destino" && jar xf "$OLDPWD/$j")
    done
    [ "$tipo" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
      recursos+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"
extras=$(IFS=:; echo "${paquetes[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${recursos[@]}" \
  -A src/main/assets --auto-add-overlay --extra-packages "$extras" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
