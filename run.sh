#!/usr/bin/env bash
# Builds the MIDlet, starts the score server stand-in on a loopback port and opens the MIDlet in
# MicroEmulator's window on a 240x400 touch screen, with the server as the emulator's HTTP proxy.
# The server stops when the emulator closes.
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/emulator.classpath
mkdir -p target/server && rm -f target/server/port
java stubs/server/scoreserver/ScoreServer.java 0 > target/server/port &
server=$!
trap 'kill $server 2>/dev/null' EXIT
while [ ! -s target/server/port ]; do sleep 0.2; done
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$(cat target/server/port)" \
    -cp "target/basketball.jar:$(cat target/emulator.classpath)" org.microemu.app.Main \
    --resizableDevice 240 400 --appclassloader system --quit com.selbelor.basketball.MainMIDlet
