#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied (their
# classes into target/classes or target/test-classes), links the app's and the support library's
# resources with Debian's aapt, which also writes R, and tells Robolectric where both are.
set -e
cd "$(dirname "$0")/.."
base=$(pwd)
unpack() { # $1: main or test, $2: folder that gets the classes
    mkdir -p "$2"
    for aar in $(find target/aar/$1 -name '*.aar'); do
        dir=target/unpacked/${aar#target/aar/}
        dir=${dir%.aar}
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$base/$aar")
        for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$lib" ]; then (cd "$2" && jar xf "$base/$lib" && rm -rf META-INF); fi
        done
    done
}
unpack main target/classes
unpack test target/test-classes
res() { find target/unpacked/main -type d -path "*/$1-28.0.0/res"; }
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    -S "$(res appcompat-v7)" -S "$(res coordinatorlayout)" -S "$(res support-compat)" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ \
    --extra-packages android.support.v7.appcompat:android.support.coordinatorlayout:android.support.compat
mkdir -p target/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$base/target/resources.ap_" \
    > target/test-classes/com/android/tools/test_config.properties
