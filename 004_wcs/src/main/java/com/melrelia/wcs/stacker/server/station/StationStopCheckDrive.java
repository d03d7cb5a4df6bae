/*
 * Polls emergency-stop bits from the PLC on each scheduled run and raises or clears a matching
 * stop tip for each. checkStationState reads eight booleans through the shared StationDrive.s7
 * connection, in a fixed order. For each bit, true calls StackerStopUtil.stackerStop and false
 * calls removeTip, with the same label, so a tip stays only while its bit is set. Polling comes
 * from the inherited scheduledPolling, which must be called before any check runs.
 */
package com.melrelia.wcs.stacker.server.station;

import com.melrelia.wcs.stacker.bean.station.ReadStateDataStation;
import com.melrelia.wcs.stacker.util.StackerStopUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : 接驳站急停和光栅触发检测
 */
public class StationStopCheckDrive extends StationRunnable {

    private static final Logger log = LoggerFactory.getLogger(StationStopCheckDrive.class);
    /**
     * Reader used to pull each boolean field from the PLC; it is replaced through the setter and
     * used from the next poll on.
     */
    private ReadStateDataStation readStateDataStation = new ReadStateDataStation();


    @Override
    public void run() {
        // The scheduler stops all later runs of a task that throws, so catching here keeps polling
        // alive after a failed read or cast.
        try {
            checkStationState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkStationState() {
        // Each read is cast straight to Boolean; a failure here skips every check below it for
        // this cycle, and the next poll tries again.
        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX340)) {
            StackerStopUtil.stackerStop("1号接驳站-光栅触发急停");
        } else {
            StackerStopUtil.removeTip("1号接驳站-光栅触发急停");
        }

        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX341)) {
            StackerStopUtil.stackerStop("1号接驳站-急停按钮触发急停");
        } else {
            StackerStopUtil.removeTip("1号接驳站-急停按钮触发急停");
        }

        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX380)) {
            StackerStopUtil.stackerStop("2号接驳站-光栅触发急停");
        } else {
            StackerStopUtil.removeTip("2号接驳站-光栅触发急停");
        }

        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX381)) {
            StackerStopUtil.stackerStop("2号接驳站-急停按钮触发急停");
        } else {
            StackerStopUtil.removeTip("2号接驳站-急停按钮触发急停");
        }

        // The checks below cover the other machines, in the same raise-or-clear pattern as the
        // station checks above.
        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX303)) {
            StackerStopUtil.stackerStop("一体机-急停");
        } else {
            StackerStopUtil.removeTip("一体机-急停");
        }

        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX283)) {
            StackerStopUtil.stackerStop("装载站-急停1");
        } else {
            StackerStopUtil.removeTip("装载站-急停1");
        }

        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX284)) {
            StackerStopUtil.stackerStop("装载站-急停2");
        } else {
            StackerStopUtil.removeTip("装载站-急停2");
        }

        if ((Boolean)readStateDataStation.getFieldFromS7PLC(StationDrive.s7, ReadStateDataStation::getDBX17)) {
            StackerStopUtil.stackerStop("三坐标-急停");
        } else {
            StackerStopUtil.removeTip("三坐标-急停");
        }
    }

    /**
     * Exposes the reader so callers can inspect or swap it.
     */
    public ReadStateDataStation getReadStateDataStation() {
        return readStateDataStation;
    }

    public void setReadStateDataStation(ReadStateDataStation readStateDataStation) {
        this.readStateDataStation = readStateDataStation;
    }
}
