#!/usr/bin/env bash
# Turns the AARs that Maven copied to target/aar into class files and resources:
# their classes.jar goes into target/classes, their res/ and ours go through aapt,
# which writes R.java (ours and each library's) and the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
# target/classes is rebuilt from scratch: kapt reads it as classpath, and a previous build's Hilt
# outputs there make Hilt skip generating the component.
rm -rf $t/classes $t/aar-res $t/generated-sources/r && mkdir -p $t/classes $t/aar-res $t/generated-sources/r $t/test-classes/com/android/tools
packages=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -o -q "$aar" classes.jar -d "$t/aar-res/$name" 2>/dev/null && unzip -o -q "$t/aar-res/$name/classes.jar" -d $t/classes -x 'META-INF/MANIFEST.MF'
  unzip -o -q "$aar" 'res/*' -d "$t/aar-res/$name" 2>/dev/null || true
  pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)
  case "$pkg" in androidx.test*) ;; *) packages+=("$pkg") ;; esac
done
# aapt (v1) knows neither aapt2's <id> tag nor attributes newer than its framework.
find $t/aar-res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"\s*\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
res=(-S src/main/res)
for d in $t/aar-res/*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
PROPS
