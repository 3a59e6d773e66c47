#!/usr/bin/env bash
# Installs what Maven can't: Debian's aapt and the framework-res.apk it compiles against.
set -euo pipefail
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
SUDO=$([ "$(id -u)" -eq 0 ] || echo sudo)
$SUDO apt-get update -qq
$SUDO apt-get install -y -qq aapt android-framework-res
