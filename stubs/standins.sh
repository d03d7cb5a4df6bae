#!/bin/bash
# Starts the stand-ins for the devices and outside servers in the background, on this machine:
#   WMS HTTP server      http://127.0.0.1:18080/   (wms.host in application.yml)
#   barcode readers      127.0.0.1:10001 and 127.0.0.2:10001 (bcr.ip1/ip2 in application-wms.properties, BcrIpConfig's port)
#   S7 PLCs              one per address on port 102 (the wcs_ecs_plc_connect rows point at them)
# Needs `mvn -B -q install -DskipTests` first. Logs go to /tmp/standin-*.log.
# Usage: bash stubs/standins.sh [barcode]      stop: bash stubs/standins.sh stop
cd "$(dirname "$0")/.."
PIDS=/tmp/standins.pids
stop() { [ -f $PIDS ] && kill $(cat $PIDS) 2>/dev/null; rm -f $PIDS; }
if [ "$1" = "stop" ]; then
    stop; exit 0
fi
[ -f /tmp/standin-cp.txt ] || mvn -B -q dependency:build-classpath -pl stubs -Dmdep.outputFile=/tmp/standin-cp.txt >/dev/null
CP="stubs/target/classes:$(cat /tmp/standin-cp.txt)"
BARCODE=${1:-BOX0001}
stop; sleep 1
nohup java -cp "$CP" com.melrelia.stubs.wms.WmsStandIn 18080 127.0.0.1 >/tmp/standin-wms.log 2>&1 </dev/null &
echo $! >> $PIDS
nohup java -cp "$CP" com.melrelia.stubs.bcr.BcrStandIn 127.0.0.1,127.0.0.2 10001 "$BARCODE" >/tmp/standin-bcr.log 2>&1 </dev/null &
echo $! >> $PIDS
nohup java -cp "$CP" com.melrelia.stubs.plc.PlcStandIns stacker@127.0.0.11 conveyor@127.0.0.21 station@127.0.0.31 >/tmp/standin-plc.log 2>&1 </dev/null &
echo $! >> $PIDS
sleep 2
echo "stand-ins started (WMS :18080, barcode readers 127.0.0.1/127.0.0.2:10001, PLCs on 127.0.0.11/.21/.31:102)"
