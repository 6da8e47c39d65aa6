#!/bin/sh
# Unpacks the AARs that Maven fetched into target/aar: their classes go into target/classes,
# their res/ into target/aar/res. Then Debian's aapt generates R (for the app and for each AAR's
# package) and the resource table that Robolectric loads.
# Usage: android-libs.sh BASEDIR TARGET AAPT FRAMEWORK_RES
set -e
base=$1; target=$2; aapt=$3; framework=$4
aars=$target/aar; classes=$target/classes; gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$aars/x" "$aars/res"
S=''; P=''
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir=$aars/x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
        # Kotlin finds top-level functions (createGraph, viewModelScope ...) through these.
        unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
        for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -x 'META-INF/*' -d "$classes"; done
        if [ -d "$dir/res" ]; then
            # aapt 1 reads neither <id/> tags nor attributes newer than its framework (API 29).
            cp -r "$dir/res" "$aars/res/$name"
            find "$aars/res/$name" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
            find "$aars/res/$name" -name '*.xml' -path '*values*' | xargs -r sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d'
        fi
    fi
    [ -d "$aars/res/$name" ] && S="$S -S $aars/res/$name"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && P="$P:$p"
done
"$aapt" package -f -m --auto-add-overlay --non-constant-id -J "$gen" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $S \
    -I "$framework" --extra-packages "${P#:}" -F "$target/resources.ap_"
# Robolectric finds the app's manifest and resources through this file.
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=net.meldanor.android
PROPS
