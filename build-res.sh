#!/usr/bin/env bash
# Run by Maven (maven-antrun-plugin). Maven puts no AAR on a class path, so this unpacks them:
# $2 is the build folder (target).
#   main: each AAR in target/aar -> its classes into target/classes, its res/ and package to aapt,
#         which writes R (target/generated-sources/r) and target/resources.ap_ for Robolectric.
#   test: each AAR in target/test-aar -> its classes into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")"
base=$(pwd)
target=$2

unpack() { # $1 AAR folder, $2 classes folder; prints each AAR's extracted folder
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        out=$target/aar-x/$(basename "$aar" .aar)
        if [ ! -d "$out" ]; then
            mkdir -p "$out"
            (cd "$out" && jar xf "$aar")
        fi
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
        done
        echo "$out"
    done
}

if [ "$1" = test ]; then
    unpack "$target/test-aar" "$target/test-classes" > /dev/null
    exit 0
fi

res_args=()
packages=()
for out in $(unpack "$target/aar" "$target/classes"); do
    [ -d "$out/res" ] && res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
done

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    $([ -d src/main/assets ] && echo -A src/main/assets) \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

# Robolectric finds the app's resources, manifest and assets through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.talverel.lyshowvendor
EOF
