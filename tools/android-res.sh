#!/bin/bash
# Build step run by Maven (antrun, generate-sources): Maven puts no AAR on a class path, so this
# unpacks the AARs that copy-dependencies left in target/aar/{main,test}, puts their classes in
# target/classes (test AARs in target/test-classes), and links the app's resources with those of
# every AAR in one aapt run, so all R classes share one resource table.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res_args=()
packages=()
for scope in main test; do
    out=$T/classes
    [ "$scope" = test ] && out=$T/test-classes
    mkdir -p "$out"
    [ -d "$T/aar/$scope" ] || continue
    for aar in $(find "$T/aar/$scope" -name '*.aar' | sort); do
        dir=$T/aar-x/$scope/$(basename "$aar" .aar)
        # The test scope repeats the main AARs; only its own ones are unpacked.
        [ "$scope" = test ] && [ -d "$T/aar-x/main/$(basename "$aar" .aar)" ] && continue
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ]; then
            # aapt v1 rejects three forms that newer AAPT2 accepts; rewrite them in the copy.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            res_args+=(-S "$dir/res")
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
