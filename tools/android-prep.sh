#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Does what the Android Gradle plugin
# would do for a build without the Android SDK:
#  1. puts the classes of every AAR dependency (copied by maven-dependency-plugin into
#     target/aar/main and target/aar/all) on the class path: main AARs are unpacked into
#     target/classes, test-only AARs into target/test-classes;
#  2. runs Debian's aapt over src/main/res plus every AAR's res/ to generate R.java for the
#     app and for each library package (target/generated-sources/r) and the compiled
#     resources target/app-resources.ap_;
#  3. writes com/android/tools/test_config.properties so Robolectric loads that .ap_ and
#     the app's manifest.
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
T=$B/target
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
RES=$B/src/main/res

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() {  # unpack() aar-file -> echo dir
    local aar=$1 dir
    dir=$T/aar-unpacked/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt 1 does not know the <id name=".."/> shorthand that newer AARs use
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec \
                sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        fi
        touch "$dir/.done"
    fi
    echo "$dir"
}

classes_into() {  # classes_into dir target: classes.jar and libs/*.jar of an unpacked AAR
    local dir=$1 out=$2 jar
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # some AARs ship an empty classes.jar and their code in libs/
        unzip -Z1 "$jar" >/dev/null 2>&1 || continue
        unzip -q -o "$jar" -d "$out"
    done
}

declare -A MAIN=()
trap 'rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class" "$T/test-classes/META-INF/MANIFEST.MF" "$T/test-classes/module-info.class"' EXIT
res_args=()
pkgs=()
for aar in "$T"/aar/main/*.aar; do
    [ -f "$aar" ] || continue
    MAIN[$(basename "$aar")]=1
    dir=$(unpack "$aar")
    classes_into "$dir" "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if { [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; } && [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
done
for aar in "$T"/aar/all/*.aar; do
    [ -f "$aar" ] || continue
    [ -n "${MAIN[$(basename "$aar")]:-}" ] && continue
    dir=$(unpack "$aar")
    classes_into "$dir" "$T/test-classes"
done

# Attributes newer than the framework-res.apk we link against (API 29), e.g. android:lStar
# (API 31) in androidx.core: aapt would stop on them, so drop their uses from library res.
known=$T/aar-unpacked/.framework-attrs
[ -s "$known" ] || "$AAPT" dump resources "$FRAMEWORK_RES" \
    | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$known"
lib_res=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do lib_res+=("${res_args[i]}"); done
if [ ${#lib_res[@]} -gt 0 ]; then
    unknown=$(grep -rhoE '(name="|[[:space:]])android:[A-Za-z0-9_]+' "${lib_res[@]}" \
        | sed 's/.*android://' | sort -u | comm -23 - "$known" || true)
    for a in $unknown; do
        { grep -rlE "android:$a\b" "${lib_res[@]}" || true; } | while read -r f; do
            sed -i -E -e "/<attr name=\"android:$a\"[^>]*\/>/d" \
                      -e "/<item name=\"android:$a\">.*<\/item>/d" \
                      -e "s/[[:space:]]android:$a=\"[^\"]*\"//g" "$f"
        done
        echo "android-prep: dropped android:$a (not in $(basename "$FRAMEWORK_RES"))"
    done
fi

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the code reads the app's resources as app.R
extra=$(printf '%s\n' "${pkgs[@]}" app | sort -u | grep -vx "$app_pkg" | paste -sd: -)

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$RES" "${res_args[@]}" \
    -I "$FRAMEWORK_RES" \
    --extra-packages "$extra" \
    -J "$T/generated-sources/r" \
    -F "$T/app-resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app-resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prep: ${#MAIN[@]} main AARs, $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) R packages, resources in $T/app-resources.ap_"
