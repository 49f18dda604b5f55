#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aars
# (classes into target/classes, res patched for Debian's aapt), makes every R class and
# target/resources.ap_ in one aapt call, and tells Robolectric where they are.
set -e
exec </dev/null
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class" "$T/classes/META-INF/versions"

# What API 29's aapt does not take in the AARs' res.
find "$T/aar" -type d -regex '.*/res/[^/]*-v\(3[0-9]\|[4-9][0-9]\)' -prune -exec rm -rf {} +
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
  s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
  s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
  s/<attr name="android:lStar"\s*\/>//g;
  s/<dimen name=("[^"]*")>([^<]*%)<\/dimen>/<item name=$1 type="dimen">$2<\/item>/g;'
find "$T/aar" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
for m in "$T"/aar/material-*/res; do
  find "$m" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e 'BEGIN { open F, "<", shift; local $/; %m = <F> =~ /<macro name="([^"]*)">([^<]*)<\/macro>/g }
    s/\@macro\/([\w.]+)/$m{$1}/g' "$m/values/values.xml"
  perl -0pi -e 's/\s*<macro name="[^"]*">[^<]*<\/macro>//g' "$m/values/values.xml"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 -r perl -pi -e \
  's/^(\s*)public static (final )?int ColorStateListItem_lStar = (\d+);/$&\n$1public static final int ColorStateListItem_android_lStar = $3;/'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.mkrb.xqlt
PROPS
