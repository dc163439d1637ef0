#!/bin/sh
# A stand-in for the phone, its start command: builds the app and runs stubs/phone/Phone.java, the app in Robolectric
# with the backend stand-in, reading typed actions from stdin (the same JVM flags and class path as the tests).
set -e
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.excludeTypes=aar \
    -Dmdep.outputFile=target/phone.classpath </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g -XX:+UnlockDiagnosticVMOptions \
    -XX:-BytecodeVerificationRemote --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/phone.classpath)" Phone
