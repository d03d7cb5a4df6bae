/*
 * Keeps the PLC–robot exchange state in static fields: one shared task object plus error and
 * handshake flags. Each completion method logs, writes its own ask code into the task object and
 * sets finish to 1. endAutoTask and endNormalTask also look up the station registered under the
 * location's column and send door, auto-start or chuck commands based on the station's class.
 * initDate returns the task object and error fields to idle values before the next task.
 */
package com.melrelia.wcs.yimo.util;

import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.stacker.bean.station.PLCStationPackReader;
import com.melrelia.wcs.stacker.bean.station.ReadStateDataStation;
import com.melrelia.wcs.stacker.bean.station.Station3;
import com.melrelia.wcs.stacker.bean.station.Station4;
import com.melrelia.wcs.stacker.bean.station.StationLoad;
import com.melrelia.wcs.stacker.bean.station.StationRegister;
import com.melrelia.wcs.stacker.bean.station.StationThreeDimensional;
import com.melrelia.wcs.stacker.server.station.StationDrive;
import com.melrelia.wcs.yimo.domain.YiMoTaskInfoBo;
import com.melrelia.wcs.yimo.service.impl.YiMoServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YiMoDataUtil {

    private static final Logger log = LoggerFactory.getLogger(YiMoDataUtil.class);

    // PLC与机器人交互数据

    public static YiMoTaskInfoBo yiMoTaskInfoBo = new YiMoTaskInfoBo();

    public static String currentTask = null;  // 当前所在的任务

    public static boolean scanErr = false;  // 扫码失败

    public static String slErr = null;  // 码框顺序错误

    public static String xlErr = null;  // 码框型号错误

    public static String startStationErr = null;  // 启动机床失败

    /**
     * initDate sets this back to true; nothing in this class sets it to false.
     */
    public static boolean actionTag = true;  // 信号交互完成

    public static boolean startStationTag = true;  // 启动机床报警

    /**
     * Ask code 2 with finish 1 marks a finished scan. The other end methods follow the same
     * pattern with codes 21, 22, 23, 5 and 20, so the ask value tells which task completed.
     */
    public static void endScanTask(){
        log.info("扫码任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(2);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
    }

    public static void endBarTask(){
        log.info("按钮灯任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(21);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
    }

    public static void endUpBarTask(){
        log.info("上料灯控制任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(22);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
    }

    public static void endDownBarTask(){
        log.info("下料灯控制任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(23);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
    }

    public static void toPointTask(){
        log.info("回原点任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(5);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
    }

    /**
     * The column is parsed with Integer.valueOf, so a non-numeric column throws
     * NumberFormatException before any state changes. Only types 2 and 4 are handled; any other
     * type leaves the task object unchanged.
     */
    public static void endAutoTask(BaseLocation fromLocation){
        PLCStationPackReader<ReadStateDataStation> stationBean = StationRegister.getBeanWithKey(Integer.valueOf(fromLocation.getLocationColumn()));
        // For type 2, nothing is marked finished when no station is registered for the column. A
        // three-dimensional station first gets the door-low command. Station3, Station4 and
        // three-dimensional stations then call stationAutoStart instead of setting ask 3 here.
        if("2".equals(YiMoDataUtil.yiMoTaskInfoBo.getType().toString())){
            if(null != stationBean){
                if(stationBean instanceof StationThreeDimensional) {
                    stationBean.sendStationDoorLow(StationDrive.s7);
                }
                if(stationBean instanceof Station3 || stationBean instanceof Station4 || stationBean instanceof StationThreeDimensional){
                    YiMoServiceImpl.stationAutoStart(fromLocation);
                }else{
                    log.info("上料任务完成");
                    YiMoDataUtil.yiMoTaskInfoBo.setAsk(3);
                    YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
                }

            }
        }
        // For type 4, ask 4 and finish are written before the chuck command, whether or not a
        // station is found.
        if("4".equals(YiMoDataUtil.yiMoTaskInfoBo.getType().toString())) {
            log.info("下料任务完成");
            YiMoDataUtil.yiMoTaskInfoBo.setAsk(4);
            YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
            //下料完成后设备松卡盘
            if(null != stationBean){
                if(stationBean instanceof Station3 || stationBean instanceof Station4){
                    log.info(stationBean.getName()+"发送松卡盘指令");
                    YiMoServiceImpl.controlStationState(stationBean, true);
                }
            }
        }
    }

    /**
     * Ask 6 is written first and unconditionally. instanceof is false for a null lookup, so a
     * column with no registered station skips both device commands.
     */
    public static void endNormalTask(BaseLocation toLocation){
        PLCStationPackReader<ReadStateDataStation> stationBean = StationRegister.getBeanWithKey(Integer.valueOf(toLocation.getLocationColumn()));
        log.info("搬送任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(6);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);

        //料框到位后设备紧卡盘
        if(stationBean instanceof Station3 || stationBean instanceof Station4){
            log.info(stationBean.getName() + "发送紧卡盘指令");
            YiMoServiceImpl.controlStationState(stationBean, false);
        }
        //料框到位后，设备开启入料口
        if(stationBean instanceof StationLoad){
            stationBean.sendStationLoadXQ(StationDrive.s7);
        }

    }

    public static void endStartStationTask(){
        log.info("机床启动任务完成");
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(20);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
    }

    /**
     * Resets ask and all counts, shelves, machine numbers and angles to 0, and sets type, finish,
     * barcode and light type to null. actionTag returns to true, while currentTask and
     * startStationTag keep their values.
     */
    public static void initDate(){
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(0);
        YiMoDataUtil.yiMoTaskInfoBo.setType(null);
        YiMoDataUtil.yiMoTaskInfoBo.setTakenum(0);
        YiMoDataUtil.yiMoTaskInfoBo.setTakeShelf(0);
        YiMoDataUtil.yiMoTaskInfoBo.setPutnum(0);
        YiMoDataUtil.yiMoTaskInfoBo.setPutShelf(0);
        YiMoDataUtil.yiMoTaskInfoBo.setTakeMachineNum(0);
        YiMoDataUtil.yiMoTaskInfoBo.setPutMachineNum(0);
        YiMoDataUtil.yiMoTaskInfoBo.setTakeMachineAngle(0);
        YiMoDataUtil.yiMoTaskInfoBo.setPutMachineAngle(0);
        YiMoDataUtil.yiMoTaskInfoBo.setFinish(null);
        YiMoDataUtil.yiMoTaskInfoBo.setOver(0);
        YiMoDataUtil.yiMoTaskInfoBo.setBarcode(null);
        YiMoDataUtil.yiMoTaskInfoBo.setConfirmTag(0);
        YiMoDataUtil.yiMoTaskInfoBo.setLightType(null);
        scanErr = false;
        startStationErr = null;
        actionTag = true;
        slErr = null;
        xlErr = null;
    }


}
