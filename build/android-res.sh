#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources.
#   $1 = project basedir, $2 = target dir, $3 = colon-separated extra R packages, $4 = application id
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
BASE=$1; TARGET=$2; EXTRA=${3:-}; APP_ID=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

FILES=$TARGET/aar-files          # filled by maven-dependency-plugin copy-dependencies (useSubDirectoryPerScope)
JARJAR=$TARGET/jarjar            # filled by maven-dependency-plugin copy (execution copy-jarjar)
# AAR packages moved to another name, classes and R alike (old=new): the app imports Banner 2 as
# com.youth.banner2 (the name com.youth.banner is Banner 1's)
RELOCATE="com.youth.banner=com.youth.banner2"
EXPLODED=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
mkdir -p "$EXPLODED" "$GEN" "$CLASSES" "$TEST_CLASSES"

res_args=(); pkgs=()
for scope_dir in "$FILES"/*/; do
  scope=$(basename "$scope_dir")
  if [ "$scope" = test ]; then dest=$TEST_CLASSES; else dest=$CLASSES; fi
  # scope provided (the support-library classes Glide 3 names): classes only, no res, no R
  for aar in "$scope_dir"*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" "$dir.tmp"; mkdir -p "$dir.tmp"; unzip -q -o "$aar" -d "$dir.tmp"
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir.tmp/AndroidManifest.xml" | head -1)
      for r in $RELOCATE; do
        [ "$pkg" = "${r%%=*}" ] || continue
        to=${r#*=}
        echo "relocating $name: $pkg -> $to"
        echo "rule $pkg.** $to.@1" > "$dir.tmp/jarjar-rules.txt"
        java -cp "$JARJAR/*" org.pantsbuild.jarjar.Main process "$dir.tmp/jarjar-rules.txt" \
          "$dir.tmp/classes.jar" "$dir.tmp/classes-relocated.jar"
        mv "$dir.tmp/classes-relocated.jar" "$dir.tmp/classes.jar"
        # its R (referred to as $to.R now) comes from aapt under the manifest's package
        sed -i "s/package=\"$pkg\"/package=\"$to\"/" "$dir.tmp/AndroidManifest.xml"
      done
      # AAR res is written for aapt2; patch the two constructs aapt v1 rejects:
      #  <id name="x"/> (aapt v1 wants <item type="id" name="x"/>), and framework attrs re-declared
      #  with a format inside a styleable (constraintlayout 2.1.x: <attr format="dimension" name="android:translationX"/>)
      if [ -d "$dir.tmp/res" ]; then
        find "$dir.tmp/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
          -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
        #  forward references to ids that aapt v1 has not seen yet (material 1.4.0 layouts): @id/x -> @+id/x
        find "$dir.tmp/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      mv "$dir.tmp" "$dir"
    fi
    # classes (and bundled libs/*.jar) onto the class path by unpacking into the output dir
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    [ "$scope" = test ] || [ "$scope" = provided ] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    [ -n "$pkg" ] && pkgs+=("$pkg")
  done
done

extra=$EXTRA
for p in "${pkgs[@]}"; do extra="$extra:$p"; done
extra=${extra#:}

APK=$TARGET/android/resources.ap_
mkdir -p "$(dirname "$APK")"
ASSETS=$BASE/src/main/assets; mkdir -p "$TARGET/android/assets"; [ -d "$ASSETS" ] || ASSETS=$TARGET/android/assets
STAMP=$TARGET/android/aapt.args
ARGS=(package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml"
  -S "$BASE/src/main/res" "${res_args[@]}"
  -A "$ASSETS"
  -I "$FRAMEWORK"
  -J "$GEN"
  --rename-manifest-package "$APP_ID"
  --extra-packages "$extra"
  -F "$APK")
# skip aapt when nothing changed since the last run (same arguments, no newer inputs)
if [ -f "$APK" ] && [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "${ARGS[*]}" ] &&
   [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$FILES" "$0" -newer "$APK" -print -quit)" ]; then
  echo "aapt: up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  echo "+ $AAPT ${ARGS[*]}"
  "$AAPT" "${ARGS[@]}"
  # every R.java holds the whole table; dropping aapt's javadoc makes them ~6x smaller (faster kotlinc/javac)
  find "$GEN" -name R.java -exec sh -c 'for f; do awk "/\/\*\*/{c=1} !c{print} c&&/\*\//{c=0}" "$f" > "$f.tmp" && mv "$f.tmp" "$f"; done' sh {} +
  printf '%s' "${ARGS[*]}" > "$STAMP"
fi

# Robolectric (binary resources mode) reads this like an AGP-built project's test config: the merged
# manifest carries the application id, R stays in the manifest's package (as AGP's namespace)
MANIFEST_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
MERGED=$TARGET/android/AndroidManifest.xml
sed "s/package=\"$MANIFEST_PKG\"/package=\"$APP_ID\"/" "$BASE/src/main/AndroidManifest.xml" > "$MERGED"
CFG_DIR=$TEST_CLASSES/com/android/tools
mkdir -p "$CFG_DIR"
cat > "$CFG_DIR/test_config.properties" <<CFG
android_resource_apk=$APK
android_merged_manifest=$MERGED
android_merged_assets=$ASSETS
android_custom_package=$MANIFEST_PKG
CFG
echo "aapt: $(ls "$EXPLODED" | wc -l) AARs, R packages: $MANIFEST_PKG:$extra"
