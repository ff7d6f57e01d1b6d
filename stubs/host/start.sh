#!/usr/bin/env bash
# The README's start command: builds the app, starts the stand-in server on localhost and the app under Robolectric
# (Application from the manifest, then the MAIN/LAUNCHER activity), and reads touchscreen commands from stdin.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" org.junit.runner.JUnitCore touchscreen.TouchscreenSession
