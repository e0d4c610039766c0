#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# dependency:copy-dependencies left in target/aars, puts their classes into
# target/classes, and has Debian's aapt make R (final ids) for the app and every
# library package, plus the resource apk and the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${T:-target}"
rm -rf "$T/aar" "$T/generated-sources/r" "$T/generated-sources/apklib"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/generated-sources/apklib"
res_args=()
asset_args=()
packages=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && asset_args+=(-A "$d/assets")
done
# viewpagerindicator is served only as an apklib: its src is compiled with the app, its res goes to aapt
for a in "$T"/aars/*.apklib; do
  d="$T/aar/$(basename "$a" .apklib)"
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  # only the indicator the code uses (IcsLinearLayout clashes with today's LinearLayout)
  mkdir -p "$T/generated-sources/apklib/com/viewpagerindicator"
  cp "$d"/src/com/viewpagerindicator/{CirclePageIndicator,PageIndicator}.java "$T/generated-sources/apklib/com/viewpagerindicator/"
  res_args+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && asset_args=(-A src/main/assets "${asset_args[@]}")
# com.ixtario.myrclportal.customviews: the custom views name their resources through an R of that package
packages+=(com.ixtario.myrclportal.customviews)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.ixtario.myrclportal$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/myrclportal.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/myrclportal.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixtario.myrclportal
PROPS
