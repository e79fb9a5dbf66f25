#!/usr/bin/env bash
# Builds and enables the stand-in x-delayed-message exchange plugin
# (nst_delayed_message_exchange) on the local RabbitMQ node. Idempotent.
# Needs root (writes into the RabbitMQ plugins dir) and a running broker.
set -euo pipefail

NAME=nst_delayed_message_exchange
VSN=0.1.0
SRC_DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"

die() { echo "enable.sh: $*" >&2; exit 1; }

command -v erlc >/dev/null || die "erlc not found (install erlang-dev / OTP)"
command -v rabbitmq-plugins >/dev/null || die "rabbitmq-plugins not found"

if ! rabbitmqctl -q ping -t 15 >/dev/null 2>&1; then
    die "RabbitMQ is not running (start it, e.g. 'rabbitmq-server -detached', then rerun)"
fi

# Plugins dir: $RABBITMQ_PLUGINS_DIR or the newest /usr/lib/rabbitmq/lib/rabbitmq_server-*/plugins
PLUGINS="${RABBITMQ_PLUGINS_DIR:-}"
if [ -z "$PLUGINS" ]; then
    PLUGINS="$(ls -d /usr/lib/rabbitmq/lib/rabbitmq_server-*/plugins 2>/dev/null | sort -V | tail -n1 || true)"
fi
[ -n "$PLUGINS" ] && [ -d "$PLUGINS" ] || die "RabbitMQ plugins directory not found"
COMMON_EBIN="$(ls -d "$PLUGINS"/rabbit_common-*/ebin | sort -V | tail -n1)"
RABBIT_EBIN="$(ls -d "$PLUGINS"/rabbit-*/ebin | sort -V | tail -n1)"

TMP="$(mktemp -d)"
trap 'rm -rf "$TMP"' EXIT
erlc +deterministic -pa "$COMMON_EBIN" -pa "$RABBIT_EBIN" -o "$TMP" "$SRC_DIR/$NAME.erl" \
    || die "compiling $NAME.erl failed"
cp "$SRC_DIR/$NAME.app" "$TMP/$NAME.app"

DEST="$PLUGINS/$NAME-$VSN/ebin"
changed=no
for f in "$NAME.beam" "$NAME.app"; do
    if ! cmp -s "$TMP/$f" "$DEST/$f" 2>/dev/null; then changed=yes; fi
done
if [ "$changed" = yes ]; then
    mkdir -p "$DEST"
    install -m 0644 "$TMP/$NAME.beam" "$TMP/$NAME.app" "$DEST/"
    # If an older build is already loaded on the node, hot-reload it.
    rabbitmqctl -q eval "case code:is_loaded($NAME) of false -> ok; _ -> code:purge($NAME), {module, _} = code:load_file($NAME), ok end." >/dev/null \
        || die "reloading $NAME on the node failed"
fi

out="$(rabbitmq-plugins -q enable "$NAME" 2>&1)" || { echo "$out" >&2; die "rabbitmq-plugins enable $NAME failed"; }

reg="$(rabbitmqctl -q eval "rabbit_registry:lookup_module(exchange, 'x-delayed-message')." 2>&1)"
case "$reg" in
    *"{ok,$NAME}"*) ;;
    *) die "exchange type x-delayed-message is not registered after enabling: $reg" ;;
esac

echo "x-delayed-message stand-in ($NAME $VSN) enabled in $PLUGINS (rebuilt: $changed)"
