#!/usr/bin/env bash
# Copies src/main/java into target/src-main, leaving out each file that excluded-sources.txt names
# (one path per line, relative to src/main/java; '#' starts a comment). The README gives the reasons.
set -euo pipefail
BASE=${1:-$(pwd)}
OUT=$BASE/target/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -f "$BASE/excluded-sources.txt" ] || exit 0
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue;; esac
  rm -f "$OUT/$path"; n=$((n+1))
done < "$BASE/excluded-sources.txt"
echo "prepare-sources: $(find "$OUT" -type f | wc -l) files in the build, $n left out"
