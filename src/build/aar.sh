#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, links the app's and the libraries' resources with aapt 1
# into R classes and a resource package, and tells Robolectric where both are.
set -eu
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/fwstub/res/values"
libs=() pkgs=()
for a in $(tr ':' ' ' < "$T/aars.txt"); do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    libs+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
cat > "$T/fwstub/AndroidManifest.xml" <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > "$T/fwstub/res/values/attrs.xml" <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101064c"/></resources>
X
FW=/usr/share/android-framework-res/framework-res.apk
aapt package -f -x -M "$T/fwstub/AndroidManifest.xml" -S "$T/fwstub/res" -I "$FW" -F "$T/fwstub.apk"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -I "$FW" -I "$T/fwstub.apk" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
X
