#!/usr/bin/env bash
# Build the C stand-ins of the project's native libraries (stubs/native/<lib>/*.c -> <target>/native/lib<lib>.so)
# with gcc against the JDK's JNI headers; Surefire puts <target>/native on java.library.path.
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?targetdir}
OUT="$TARGET/native"; mkdir -p "$OUT"
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for d in "$BASE"/stubs/native/*/; do
  [ -d "$d" ] || continue
  lib=$(basename "$d"); so="$OUT/lib$lib.so"
  srcs=("$d"*.c); [ -e "${srcs[0]}" ] || continue
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$so" "${srcs[@]}" -lm
done
