#!/bin/sh -e
# Needs `npm ci` first.
C=node_modules/@capacitor/android/capacitor/src/main
T=target
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$T/lib/[artifact]-[revision].[ext]"
mkdir -p $T/aar $T/classes/com/android/tools
P=com.getcapacitor.android
for a in $T/lib/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir $C/res -o $T/aar/capacitor.zip
aapt2 link $T/aar/*.zip -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  -o $T/app.apk --java $T/gen --custom-package com.getcapacitor.android --extra-packages $P
CP=$(ls $T/lib/*.jar $T/aar/*/classes.jar | tr '\n' :)
javac -d $T/classes -cp $CP $(find $T/gen $C/java src/*/java -name '*.java')
echo android_resource_apk=$T/app.apk > $T/classes/com/android/tools/test_config.properties
echo sdk=35 > $T/classes/robolectric.properties
java -cp $T/classes:$CP org.junit.runner.JUnitCore id.ixrovel.mobile.MainActivityTest
