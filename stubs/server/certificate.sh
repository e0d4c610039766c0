#!/usr/bin/env bash
# Makes the stand-in server's key and certificate (for every host in stubs/server/hosts) and a
# trust store holding that certificate, in target/server. Run by the build; no key is committed.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/server
[ -f "$out/truststore.p12" ] && exit 0
mkdir -p "$out"
san=$(grep -v '^#' stubs/server/hosts | tr ' ' '\n' | grep -v '^127\.\|^$' | sed 's/^/dns:/' | paste -sd,)
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stand-in server" -ext "san=$san,ip:127.0.0.1" \
  -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias standin -keystore "$out/keystore.p12" -storepass changeit -file "$out/standin.crt"
keytool -importcert -noprompt -alias standin -file "$out/standin.crt" \
  -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit
