package com.melrelia.wcs.stacker.bean.station.listener;

import com.melrelia.wcs.stacker.bean.station.PLCStationPackReader;
import com.melrelia.wcs.stacker.bean.station.ReadStateDataStation;
import com.melrelia.wcs.stacker.bean.station.StationRegister;
import com.melrelia.wcs.stacker.server.station.StationDrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 站台持续检测: while the stacker takes from or puts into a station, the station's own checks
 * (auto door, chuck, air seal, shelf door) are polled, and a failed check stops the stacker
 * (StackerStopUtil.check). Each station decides which of these checks it runs; the others do
 * nothing. Only one station is watched at a time: startCheck ends the previous watch.
 */
@Component
public class StationListener {

    private static final Logger log = LoggerFactory.getLogger(StationListener.class);

    /** 当前检测线程池, null when no station is watched */
    private ExecutorService checkPool;

    /**
     * 开始检测
     *
     * @param column 站台所在货位的列 (StationRegister key)
     */
    public synchronized void startCheck(String column) {
        stopCheck();
        PLCStationPackReader<ReadStateDataStation> station = StationRegister.getBeanWithKey(Integer.valueOf(column));
        if (station == null) {
            log.info("列{}没有对应站台，不做检测", column);
            return;
        }
        log.info("开始检测{}", station.getName());
        checkPool = Executors.newCachedThreadPool();
        station.autoDoorCheck(checkPool, () -> station.stationDoorOPen(StationDrive.s7), "自动门");
        station.kaPanCheck(checkPool, () -> station.stationKpCheck(StationDrive.s7), "卡盘");
        station.qiMiCheck(checkPool, () -> station.stationQMCheck(StationDrive.s7), "气密");
        station.shelfDoorCheck(checkPool, () -> station.shelfDoorCheck(StationDrive.s7), "货架门");
    }

    /**
     * 结束检测: interrupts the polling loops.
     */
    public synchronized void stopCheck() {
        if (checkPool != null) {
            checkPool.shutdownNow();
            checkPool = null;
            log.info("站台检测结束");
        }
    }
}
