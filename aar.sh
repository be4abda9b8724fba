#!/usr/bin/env bash
# Build step (run by Maven): unpacks the classes of the AARs that Maven resolved onto the class
# path, then makes R and the resource APK (theme, layouts, assets) with aapt.
set -euo pipefail
target=$1

# $1: AAR paths, as dependency:build-classpath wrote them; $2: where their classes go.
# Leaves the folders that the AARs are unpacked into in dirs.
unpack() {
    dirs=()
    mkdir -p "$2"
    for aar in $(tr ':' ' ' < "$1"); do
        dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ ! -e "$jar" ] || unzip -qo "$jar" -d "$2"
        done
        dirs+=("$dir")
    done
}

res=()
packages=()
unpack "$target/aars-main.txt" "$target/classes"
for dir in "${dirs[@]}"; do
    if [ -d "$dir/res" ]; then
        # aapt v1 reads no <id name="x"/> in values.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
unpack "$target/aars-test.txt" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/pelreto.apk" -A src/main/assets --extra-packages "$(IFS=:; echo "${packages[*]}")"
