#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin (copy-dependencies) has copied every AAR dependency to
#   target/aars/<groupId>.<artifactId>-<version>.aar       (compile scope)
#   target/test-aars/<groupId>.<artifactId>-<version>.aar  (test scope, e.g. androidx.test:monitor)
# It
#   0. unzips each AAR into a folder of the same name (without .aar);
#   1. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes or target/test-classes,
#      which javac and surefire already have on their class paths;
#   2. runs aapt once over the app's res/ plus every AAR's res/ (app first = wins), generating
#      R.java for the app package and, via --extra-packages, for every library package with resources;
#   3. packages the compiled resources + manifest into target/app-resources.apk for Robolectric;
#   4. writes a Gradle-style BuildConfig.java for the app package (unless the app has one).
# R.java and BuildConfig.java go to target/generated-sources/r (added as a source root by
# build-helper-maven-plugin).
# Needs: apt-get install -y aapt android-framework-res
set -euo pipefail
export LC_ALL=C   # stable glob order => stable -S order

BASE=${1:?basedir}
OUT=${2:?build dir}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r
APK=$OUT/app-resources.apk

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract_classes() { # $1 = unpacked aar dir, $2 = destination class dir
  local jar
  mkdir -p "$2"
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    (cd "$2" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF)
  done
}

unpack_aars() { # $1 = folder holding *.aar files
  local aar dir
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    fi
  done
}
unpack_aars "$OUT/aars"
unpack_aars "$OUT/test-aars"

res_args=(-S "$BASE/src/main/res")   # first -S wins: app resources override library ones
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$OUT"/aars/*/; do
  d=${d%/}
  extract_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then
    asset_args+=(-A "$d/assets")
  fi
  # an R class is needed for every library whose R.txt is not empty
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    case " ${pkgs[*]-} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
  fi
done
for d in "$OUT"/test-aars/*/; do
  [ -d "$d" ] && extract_classes "${d%/}" "$OUT/test-classes"
done

rm -rf "$GEN" && mkdir -p "$GEN"
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: $(( ${#res_args[@]} / 2 )) res folders, R classes for the app + ${#pkgs[@]} library packages"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -J "$GEN" --extra-packages "$extra" \
  -F "$APK"
echo "aapt: wrote $APK and R.java for $(find "$GEN" -name R.java | wc -l) packages"

# 4. BuildConfig, which Gradle used to generate (skipped if the app has its own)
attr() { sed -n "s/.*$1=\"\([^\"]*\)\".*/\1/p" "$MANIFEST" | head -n1; }
app_pkg=$(attr package)
bc_dir=$GEN/${app_pkg//.//}
if [ ! -f "$BASE/src/main/java/${app_pkg//.//}/BuildConfig.java" ]; then
  mkdir -p "$bc_dir"
  cat > "$bc_dir/BuildConfig.java" <<JAVA
package $app_pkg;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "$app_pkg";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = $(v=$(attr 'android:versionCode'); echo "${v:-1}");
  public static final String VERSION_NAME = "$(v=$(attr 'android:versionName'); echo "${v:-1.0}")";
}
JAVA
fi
