#!/bin/bash
# Starts what the program needs on this machine: MariaDB and Redis from Debian's packages
# (installed when absent), the databases `wcs` (schema and start rows from
# 004_wcs/src/main/resources/sql/*.sql, loaded in name order) and `quality`
# (the quality-database stand-in, stubs/quality.sql).
# Usage: bash stubs/services.sh        (safe to run again: it reloads the schema from scratch)
set -e
cd "$(dirname "$0")/.."
export DEBIAN_FRONTEND=noninteractive
if ! command -v mariadbd >/dev/null 2>&1 || ! command -v redis-server >/dev/null 2>&1; then
    apt-get update -qq
    apt-get install -y -qq mariadb-server redis-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mariadbd --user=mysql >/tmp/mariadb.log 2>&1 &)
    for i in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
if ! redis-cli ping >/dev/null 2>&1; then
    redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --dir /tmp >/dev/null
    for i in $(seq 1 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
DROP DATABASE IF EXISTS wcs;
DROP DATABASE IF EXISTS quality;
CREATE DATABASE wcs DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE DATABASE quality DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'wcs'@'localhost' IDENTIFIED BY 'wcs';
CREATE USER IF NOT EXISTS 'wcs'@'127.0.0.1' IDENTIFIED BY 'wcs';
GRANT ALL PRIVILEGES ON wcs.* TO 'wcs'@'localhost';
GRANT ALL PRIVILEGES ON wcs.* TO 'wcs'@'127.0.0.1';
GRANT ALL PRIVILEGES ON quality.* TO 'wcs'@'localhost';
GRANT ALL PRIVILEGES ON quality.* TO 'wcs'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
for f in 004_wcs/src/main/resources/sql/*.sql; do
    mariadb --default-character-set=utf8mb4 wcs < "$f"
done
if [ -f stubs/quality.sql ]; then
    mariadb --default-character-set=utf8mb4 quality < stubs/quality.sql
fi
redis-cli flushall >/dev/null
echo "services ready: MariaDB (wcs, quality) and Redis on 127.0.0.1"
