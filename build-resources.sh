#!/bin/bash
# Run by Maven (generate-sources) in target/, with the project's folder and framework-res.apk as
# arguments. Unpacks the AARs that the dependency plugin copied to aars/ (their classes onto the
# class path: aars/main to classes, aars/test to test-classes), then compiles the app's resources
# with theirs through Debian's aapt into R.java for every package (r/) and the resource apk that
# Robolectric loads through com/android/tools/test_config.properties.
set -e
base=$1 framework=$2
rm -rf aar r
mkdir -p aar r classes test-classes/com/android/tools
for a in aars/*/*.aar; do
  scope=$(basename "$(dirname "$a")")
  d=aar/$scope/$(basename "$a" .aar)
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  out=classes
  [ "$scope" = main ] || out=test-classes
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $out
done
res=() pkgs=
for d in aar/main/*; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" -I "$framework" -J r --extra-packages "${pkgs#:}" -F resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.apk" \
  "$base/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
