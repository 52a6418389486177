#!/bin/sh
# The start command (README "Start"): builds the module, then runs the program in its host,
# Robolectric, as the watch starts it. Commands come one a line on standard input; the screen is
# printed on standard output after each. Build messages go to standard error.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test \
    -Dmdep.outputFile=target/start-classpath.txt </dev/null 1>&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
    -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" start.Main "$@"
