#!/usr/bin/env bash
# Starts the app under Robolectric, its host here: the feed stand-in serves the records file given
# (default: the example beside it) on this machine, StartApp launches the launcher activity and prints
# the screen's texts and a PNG of it; the server stops after.
set -euo pipefail
cd "$(dirname "$0")"
records="$(realpath "${1:-stubs/feed-server/records.json}")"
java stubs/feed-server/feed/FeedServer.java "$records" 80 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.png="$PWD/target/screen.png"
