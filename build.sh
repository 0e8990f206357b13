#!/bin/bash
# Builds the mod with its stand-ins into target/, then runs the test
set -e
cd "$(dirname "$0")"
rm -rf target
javac -encoding UTF-8 -d target $(find src/main stubs -name '*.java')
bash src/test/checkweather.sh
