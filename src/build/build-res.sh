#!/usr/bin/env bash
# Android resource step of the Maven build (phase generate-sources, run by exec-maven-plugin).
# In:  $TARGET/aar/main/*.aar, $TARGET/aar/test/*.aar  (maven-dependency-plugin copy-dependencies)
#      $BASEDIR/src/main/{AndroidManifest.xml,res,assets}
# Out: $TARGET/classes/**            classes.jar (+ libs/*.jar) of every main AAR, unpacked
#      $TARGET/test-classes/**       the same for test-only AARs (androidx.test:monitor, ...)
#      $TARGET/generated-sources/r   R.java for the app package and every AAR package
#      $TARGET/resources.apk         binary resources + manifest, for Robolectric
set -euo pipefail

BASEDIR=${BASEDIR:?}
TARGET=${TARGET:?}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "build-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "build-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unz() { # unz ZIP DESTDIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

X=$TARGET/aar/unpacked          # one folder per AAR
STAGE=$TARGET/aar/res           # AAR res/ folders, patched for aapt v1
GEN=$TARGET/generated-sources/r
rm -rf "$X" "$STAGE" "$GEN"
mkdir -p "$X" "$STAGE" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

res_args=()
packages=()
for scope in main test; do
  [ -d "$TARGET/aar/$scope" ] || continue
  classes_out=$TARGET/classes; [ $scope = test ] && classes_out=$TARGET/test-classes
  for aar in "$TARGET/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$X/$name
    unz "$aar" "$d"
    # Java classes onto the class path: unpacked into the compile (or test) output folder.
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$classes_out"; done
    rm -f "$classes_out/META-INF/MANIFEST.MF"
    [ $scope = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
      cp -r "$d/res" "$STAGE/$name"
      res_args+=(-S "$STAGE/$name")
    fi
  done
done

# aapt v1 predates the <id name="x"/> shorthand that aapt2-era AARs use.
find "$STAGE" -path '*/values*' -name '*.xml' -print0 \
  | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
# Android 10's framework-res.apk lacks attrs added later (android:lStar, API 31, in androidx.core
# >= 1.7). Drop them from <declare-styleable>s; their R.styleable index fields are aliased below.
NEWER_ATTRS=(lStar)
for a in "${NEWER_ATTRS[@]}"; do
  find "$STAGE" -path '*/values*' -name '*.xml' -print0 \
    | xargs -0 -r sed -i -E "/<attr name=\"android:$a\"[[:space:]]*\/>/d"
done

extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

# One aapt run: R.java for the app and every library package (same ids), and the resources APK.
# -S order = priority: the app first, then the libraries; --auto-add-overlay lets them add resources.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.apk"

# Alias the dropped framework attrs' index fields (ColorStateListItem_android_lStar) to the
# library's own attr of the same name (ColorStateListItem_lStar), which the code falls back to.
for a in "${NEWER_ATTRS[@]}"; do
  find "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E \
    "s#^([[:space:]]*)public static (final )?int ([A-Za-z0-9_]+)_$a[[:space:]]*=[[:space:]]*([0-9]+);#&\n\1public static \2int \3_android_$a = \4;#"
done

echo "build-res.sh: ${#packages[@]} AARs, R for ${#packages[@]}+1 packages, $(du -h "$TARGET/resources.apk" | cut -f1) resources.apk"
