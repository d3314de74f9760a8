#!/bin/bash
# Unpacks the AAR libraries, puts their classes on the class path and builds R and the resource
# table with Debian's aapt. R is made for the app, every library package and the data-binding
# library (androidx.databinding.library.R.id.dataBinding), all with the same final ids.
set -e
T=target; rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P="androidx.databinding.library"
for f in $T/aar-files/*.aar; do
  n=$T/aar/$(basename $f .aar); mkdir -p $n; unzip -q -o $f -d $n
  [ -f $n/classes.jar ] && unzip -q -o $n/classes.jar -d $T/classes
  if [ -d $n/res ]; then
    grep -rlZ "<id " $n/res --include=*.xml | xargs -0 -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    S="$S -S $n/res"
  fi
  P="$P:$(grep -o 'package="[^"]*"' $n/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages $P \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOC
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.welsatra.messangerlock
EOC
