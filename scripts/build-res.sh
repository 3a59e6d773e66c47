#!/usr/bin/env bash
# Unpacks the AARs Maven copied into target/aars (and target/test-aars), puts their classes on the
# class path (target/classes, target/test-classes) and compiles the app's resources together with
# theirs through Debian's aapt into target/resources.ap_ and R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/tmp" "$T/generated-sources/r"
rm -rf "$T/aar-x" && mkdir -p "$T/aar-x"

unpack() { # aar-file classes-dir
  local name d
  name=$(basename "$1" .aar); d="$T/aar-x/$name"
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
  return 0
}
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

# aapt v1 rejects some of the AARs' values syntax: rewrite it.
res_args=(-S src/main/res)
for d in "$T"/aar-x/*/; do
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
    -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")/\1\2/g'
  res_args+=(-S "$d/res")
done

# Every @+id of the app and the AARs, declared up front so forward references resolve.
ids="$T/ids-res/values"; mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar-x/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/ids.xml"
res_args+=(-S "$T/ids-res")

pkgs=$(for d in "$T"/aar-x/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] &&
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1
done | sort -u | tr '\n' ':')
pkgs="${pkgs}com.tordatix.mvvm.databinding"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  "${res_args[@]}" -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" -F "$T/resources.ap_"
# aapt refuses non-ASCII asset names (fonts/默认.ttf): the JDK's jar adds the assets instead.
(cd src/main && jar uf ../../"$T/resources.ap_" assets)
