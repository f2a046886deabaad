#!/usr/bin/env bash
# Unpacks every AAR that dependency:copy-dependencies put in $1: each into $2/aars/<name>/, and the
# classes of all of them (classes.jar and libs/*.jar) merged into $2/classes.
set -euo pipefail
src=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd)
mkdir -p "$out/classes" "$out/aars"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aars/$name"
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out/classes" && jar xf "$j")
  done
done
rm -rf "$out/classes/META-INF"/*.SF "$out/classes/META-INF"/*.RSA "$out/classes/META-INF/versions"
