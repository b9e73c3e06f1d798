#!/usr/bin/env bash
# Android part of the Maven build; pom.xml runs it in generate-sources, after
# maven-dependency-plugin has copied every AAR to target/aars/{main,test}/<artifactId>.aar.
#   0. unzip each AAR into target/aars/{main,test}/<artifactId>/
#   1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) and target/test-classes (test-only AARs,
#      e.g. androidx.test:monitor that Robolectric needs): both dirs are on Maven's class paths
#   2. aapt2 compile each AAR's res/ and src/main/res, aapt2 link them against an API-34 android jar
#        -> target/generated-sources/aapt/<pkg>/R.java  (app package + every library package)
#        -> target/resources.ap_                         (resource APK that Robolectric loads)
#   3. target/test-classes/com/android/tools/test_config.properties  (tells Robolectric where they are)
# usage: build-android.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail
BASE=$1 T=$2 PKG=$3
# aapt2 comes with Debian's package "aapt" (/usr/bin/aapt2, "2.19-debian"); install it when missing
if ! command -v aapt2 >/dev/null && [ -z "${AAPT2:-}" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "build-android.sh: installing Debian package aapt" >&2
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt >/dev/null 2>&1 || { apt-get update -q >/dev/null && apt-get install -y -q aapt >/dev/null; }
  fi
fi
AAPT2=${AAPT2:-$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)}
[ -x "$AAPT2" ] || { echo "build-android.sh: aapt2 missing; run: apt-get install -y aapt" >&2; exit 1; }
A=$T/aapt
ANDROID_JAR=$A/android-link.jar
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
GEN=$T/generated-sources/aapt
CFG=$T/test-classes/com/android/tools/test_config.properties
mkdir -p "$A/flat" "$T/classes" "$T/test-classes" "$GEN"

# ---- no stale classes: the AAR classes live in aar-classes/ and aar-test-classes/, and every build starts
#      target/classes and target/test-classes from them (a file taken out of the build leaves no class behind)
write_cfg() {
  cat > "$CFG" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
}
refresh_classes() {
  rm -rf "$T/classes" "$T/test-classes" && mkdir -p "$T/classes" "$T/test-classes" "$(dirname "$CFG")"
  if [ -d "$T/aar-classes" ]; then cp -a "$T/aar-classes/." "$T/classes/"; fi
  if [ -d "$T/aar-test-classes" ]; then cp -a "$T/aar-test-classes/." "$T/test-classes/"; fi
  write_cfg
}
refresh_classes

# ---- the sources to compile: src/main/java less the files listed in build-skip.txt
SRC=$T/src-main
rm -rf "$SRC" && cp -rp "$BASE/src/main/java" "$SRC"
SKIP_LIST=${SKIP_LIST:-$BASE/build-skip.txt}   # SKIP_LIST=/dev/null compiles the whole tree
if [ -f "$SKIP_LIST" ]; then
  while read -r f; do [ -n "$f" ] && rm -f "$SRC/$f"; done < "$SKIP_LIST"
fi

# ---- the stand-in native library (stubs/native/*.c -> target/native/lib*.so, on java.library.path)
mkdir -p "$T/native"
for c in "$BASE"/stubs/native/*.c; do
  [ -f "$c" ] && gcc -shared -fPIC -o "$T/native/lib$(basename "${c%.c}").so" "$c"
done

# ---- skip everything when no input changed since the last run
STAMP=$A/stamp
AARS=$(ls "$T"/aars/*/*.aar 2>/dev/null || true)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$AARS" ] && [ -f "$T/resources.ap_" ] && [ -d "$T/aar-classes" ] &&
   [ -z "$(find "$MANIFEST" "$RES" "$T"/aars/*/*.aar "$BASE/build-android.sh" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
start=$(date +%s)

# ---- 0. unzip the AARs
EXPAND_MACROS='
use strict; use warnings; use File::Find;
my $res = shift; my (%m, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) { open my $h, "<", $f or die; local $/; my $s = <$h>; close $h;
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
for my $f (@files) { open my $h, "<", $f or die; local $/; my $s = <$h>; close $h; my $o = $s;
  $s =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gms;
  for (1..10) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f"}ge }
  if ($s ne $o) { open $h, ">", $f or die; print $h $s; close $h } }'
for f in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  # Debian's aapt2 (2.19) predates <macro> resources (material >= 1.6): inline them
  if [ -d "$d/res" ] && grep -rqs '<macro ' "$d/res"; then perl -e "$EXPAND_MACROS" "$d/res"; fi
done

# ---- 1. classes
for d in "$T"/aars/main/*/; do
  # (a Kotlin-multiplatform root AAR may carry no classes.jar: its -android sibling has them)
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/aar-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/aar-classes"; done
done
if [ -d "$T/aars/test" ]; then
  for d in "$T"/aars/test/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/aar-test-classes"
  done
fi

# ---- 2. resources
libzips=() pkgs=() pkgr=()
for d in "$T"/aars/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$A/flat/lib-$name.zip
    [ "$z" -nt "$d/res" ] || "$AAPT2" compile --dir "$d/res" -o "$z"
    libzips+=(-R "$z")
  fi
  # a library needs its own R class when its R.txt is not empty
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && { pkgs+=("$p"); pkgr+=("$d/R.txt"); }
  fi
done
appzip=()
if [ -d "$RES" ]; then
  rm -f "$A/flat/app.zip"
  "$AAPT2" compile --dir "$RES" -o "$A/flat/app.zip"
  appzip=(-R "$A/flat/app.zip")   # last overlay: the app's resources win over the libraries'
fi
assets=()
[ -d "$ASSETS" ] && assets=(-A "$ASSETS")
"$AAPT2" link -I "$ANDROID_JAR" --manifest "$MANIFEST" --auto-add-overlay \
  "${libzips[@]}" "${appzip[@]}" "${assets[@]}" \
  --output-text-symbols "$A/R.txt" -o "$T/resources.ap_"

# R classes from the linked symbol table: the app package gets every symbol, each library
# package only those named in its own R.txt (as the Android Gradle plugin does); names that a
# library's R.txt lists but the merged table lacks (stale transitive entries) are dropped.
write_r() { # PACKAGE FILTER_R_TXT|"" -> $GEN/<package path>/R.java
  local out=$GEN/${1//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" -v filter="$2" '
    BEGIN { if (filter != "") while ((getline l < filter) > 0) { split(l, f, " "); want[f[2] " " f[3]] = 1 } }
    filter != "" && !(($2 " " $3) in want) { next }
    { t = $2; if (!(t in body)) order[++n] = t
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); body[t] = body[t] "    public static final int[] " $3 " = " v ";\n" }
      else body[t] = body[t] "    public static final int " $3 " = " $4 ";\n" }
    END { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}" }' "$A/R.txt" > "$out"
}
rm -rf "$GEN" && mkdir -p "$GEN"
write_r "$PKG" ""
for p in "${!pkgs[@]}"; do write_r "${pkgs[$p]}" "${pkgr[$p]}"; done

# ---- 3. Robolectric's build-system properties
refresh_classes
echo "$AARS" > "$STAMP"
echo "build-android.sh: $(( ${#libzips[@]} / 2 )) library res sets, ${#pkgs[@]} library R classes, $(( $(date +%s) - start ))s"
