#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the source set, the resources and the AARs' classes.
# usage: prepare.sh [BUILD_DIR [EXCLUDES_FILE]]   (Maven passes its build directory)
#  1. BUILD_DIR/main-src = src/main/java less the files that README.md lists under "Out of the build"
#     (or those of EXCLUDES_FILE, one path at the start of each line, for a private trial build).
#  2. Debian's aapt links src/main/res with the AARs' res (copies mended for aapt 1) and writes R.java
#     for the app, com.lorranex.xintui and every library package, and target/resources.ap_ for Robolectric.
#  3. The AARs' classes go to target/classes (androidx.test's to target/test-classes), so javac sees them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}; EXCL=${2:-}; mkdir -p "$T"; T=$(cd "$T" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. sources in the build
rm -rf $T/main-src && mkdir -p $T && cp -r src/main/java $T/main-src
if [ -n "$EXCL" ]; then cut -f1 "$EXCL" > $T/excluded-sources.txt; else
  sed -n '/<!-- out-of-build:start -->/,/<!-- out-of-build:end -->/p' README.md \
    | { grep -o '^- `[^`]*`' || true; } | sed 's/^- `//; s/`$//' > $T/excluded-sources.txt; fi
( cd $T/main-src && while read -r p; do rm -rf $p; done < $T/excluded-sources.txt )

# 2. resources (each AAR unpacked once into target/aars/<name>)
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); [ -d $T/aars/$n ] || { mkdir -p $T/aars/$n && unzip -qo "$f" -d $T/aars/$n; }
done
rm -rf $T/aapt-res $T/generated-sources/r && mkdir -p $T/aapt-res $T/generated-sources/r
args=(-S src/main/res); pkgs=(com.lorranex.xintui com.mobile.auth com.zhpan.bannerview)
for d in $T/aars/*/; do
  n=$(basename "$d")
  case $n in monitor-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/aapt-res/$n
    find $T/aapt-res/$n -name '*.xml' -print0 | xargs -0 perl -pi -e \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr) format="[^"]*" (name="android:[^"]*")#$1 $2#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g'
    find $T/aapt-res/$n -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    args+=(-S $T/aapt-res/$n)
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
  [ -n "$p" ] && pkgs+=("$p")
done
echo "${pkgs[*]}" | tr " " ":" > $T/aapt-pkgs.txt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -A src/main/assets -I $FW \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# 3. classes of the AARs (unpacked once into target/aar-classes, androidx.test's into target/test-classes)
mkdir -p $T/classes $T/test-classes/com/android/tools
if [ ! -f $T/aar-classes/.done ]; then
  for d in $T/aars/*/; do
    n=$(basename "$d"); out=$T/aar-classes
    case $n in monitor-*) out=$T/test-classes;; esac
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true; }; done
  done
  touch $T/aar-classes/.done
fi
cp -r $T/aar-classes/. $T/classes/
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lorranex
P
