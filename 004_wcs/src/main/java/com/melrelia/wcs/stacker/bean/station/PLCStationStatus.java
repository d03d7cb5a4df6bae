package com.melrelia.wcs.stacker.bean.station;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Station contract against an S7 PLC. The boolean methods taking S7PLC either read station state
 * or send a command and report whether it was sent. The void methods take an ExecutorService, a
 * Callable<Boolean> and a station name and return nothing. The four deprecated sendThreeStation
 * methods (KPS, KPJ, SQ, KXQ) still have to be implemented. shelfDoorCheck is overloaded: one form
 * takes S7PLC and returns the door state, the other takes an executor, a callable and a name.
 * PLCStationPackReader supplies defaults for every method.
 */
public interface PLCStationStatus {
    /**
     * Station name. PLCStationPackReader returns null unless a subclass overrides it.
     */
    String getName();

    /**
     * 获取堆垛机信息位，校验小车门是否开
     *
     * @param s7PLC s7PLC
     * @return 是否开
     */
    boolean stationDoorOPen(S7PLC s7PLC);

    /**
     * s7PLC堆垛机数据赋值 校验小车门是否真的开
     */
    boolean stationDoorOPenReal(S7PLC s7PLC);

    /**
     * 校验小车门是否开 (拉货时 检测最低货位)
     *
     * @param s7PLC s7PLC
     * @return 是否开
     */
    boolean stationDoorOPenPull(S7PLC s7PLC);

    /**
     * 校验小车门是否开 (取货时 检测最高货位）
     *
     * @param s7PLC s7PLC
     * @return 是否开
     */
    boolean stationDoorOPenTake(S7PLC s7PLC);

    /**
     * 校验此工位是否取货扫码之前的状态
     *
     * @param s7PLC s7PLC
     * @return 是否能取货扫码
     */
    boolean stationAccessScan(S7PLC s7PLC);

    /***
     * 校验此工位是否取货之前状态
     *
     * @param s7PLC s7PLC
     * @return 是否能取货
     */
    boolean stationAccessXz(S7PLC s7PLC);

    /***
     * 校验此工位是否取货结束状态
     *
     * @param s7PLC s7PLC
     * @return 是否能取货
     */
    boolean stationAccessXzSh(S7PLC s7PLC);

    /***
     * 校验此工位是否入库之前状态
     *
     * @param s7PLC s7PLC
     * @return 是否能取货
     */
    boolean stationAccessSc(S7PLC s7PLC);

    /***
     * 校验此工位是否入库扫描结束状态
     *
     * @param s7PLC s7PLC
     * @return 是否能取货
     */
    boolean stationAccessScSh(S7PLC s7PLC);

    /***
     * 校验此工位是否入库货位手动扫码
     *
     * @param s7PLC s7PLC
     * @return 是否能取货
     */
    boolean stationAccessDS(S7PLC s7PLC);

    /**
     * 校验此工位是否巷道内允许进入小车
     *
     * @param s7PLC s7PLC
     * @return 是否能进入小车
     */
    boolean stationAccessXj(S7PLC s7PLC);

    /**
     * 校验拉货工位SLD是否OK
     *
     * @param s7PLC s7PLC
     * @return 校验拉货工位SLD是否OK
     */
    boolean stationLoadSldOk(S7PLC s7PLC);

    /**
     * 校验拉货工位是否有货物
     *
     * @param s7PLC s7PLC
     * @return 是否有货物
     */
    boolean stationLoadHaveBox(S7PLC s7PLC);

    /***
     * 校验拉货工位小车是否回原点
     *
     * @param s7PLC s7PLC
     * @return 是否回原点
     */
    boolean stationLoadBack(S7PLC s7PLC);

    /**
     * 校验五小车状态是否准备就绪
     *
     * @param s7PLC s7PLC
     * @return 是否准备就绪
     */
    boolean threeCarResOK(S7PLC s7PLC);

    /**
     * 校验五小车状态是否存车状态
     *
     * @param s7PLC s7PLC
     * @return 准备存车
     */
    boolean threeCarJinOK(S7PLC s7PLC);

    /**
     * 校验五小车状态是否取米状态
     *
     * @param s7PLC s7PLC
     * @return 准备取米
     */
    boolean threeCarQiMiOK(S7PLC s7PLC);

    /**
     * 校验五小车状态是否工单完成状态
     *
     * @param s7PLC s7PLC
     * @return 准备工单完成
     */
    boolean threeGDOK(S7PLC s7PLC);

    /**
     * 进入取货校验
     *
     * @param s7PLC s7PLC
     * @return 允许取货
     */
    boolean sendStationAccessXz(S7PLC s7PLC);

    /**
     * 进入取货复位
     *
     * @param s7PLC s7PLC
     * @return 允许取货
     */
    boolean sendStationAccessXzSh(S7PLC s7PLC);

    /**
     * 进入存货校验
     *
     * @param s7PLC s7PLC
     * @return 允许入库
     */
    boolean sendStationAccessSc(S7PLC s7PLC);

    /**
     * 进入存货复位
     *
     * @param s7PLC s7PLC
     * @return 允许入库
     */
    boolean sendStationAccessSh(S7PLC s7PLC);

    /**
     * 取货扫码校验成功
     *
     * @param s7PLC s7PLC
     * @return 校验成功
     */
    boolean sendStationAccessQGDS(S7PLC s7PLC);

    /**
     * 取货任务校验成功
     *
     * @param s7PLC s7PLC
     * @return 校验成功
     */
    boolean sendStationAccessQGXJ(S7PLC s7PLC);

    /**
     * 堆垛机启动
     *
     * @param s7PLC s7PLC
     * @return 堆垛机启动
     */
    boolean sendStationStart(S7PLC s7PLC);

    /**
     * 堆垛机再启动
     *
     * @param s7PLC s7PLC
     * @return 堆垛机再启动
     */
    boolean sendStationReStart(S7PLC s7PLC);

    /**
     * 堆垛机急停
     *
     * @param s7PLC s7PLC
     * @return 急停复位
     */
    boolean sendStationStop(S7PLC s7PLC);

    /**
     * 下发堆垛机门工位关门
     *
     * @param s7PLC s7PLC
     * @return 是否执行
     */
    boolean sendStationDoorUp(S7PLC s7PLC);

    /**
     * 下发堆垛机门工位开门
     *
     * @param s7PLC s7PLC
     * @return 是否执行
     */
    boolean sendStationDoorLow(S7PLC s7PLC);

    /**
     * 下发堆垛机拉货工位取货回合
     *
     * @param s7PLC s7PLC
     * @return 是否下发拉货工位取货回合完成
     */
    boolean sendStationLoadLow(S7PLC s7PLC);

    /**
     * 下发堆垛机拉货工位取货完成
     *
     * @param s7PLC s7PLC
     * @return 是否下发拉货工位取货完成
     */
    boolean sendStationLoadStop(S7PLC s7PLC);

    /**
     * 下发自动拉货SLD
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendStationLoadSLD(S7PLC s7PLC);

    /**
     * 下发自动拉货呼叫有货
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendStationLoadHYD(S7PLC s7PLC);

    /**
     * 下发自动拉货存货
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendStationLoadCQ(S7PLC s7PLC);

    /**
     * 下发自动拉货取货
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendStationLoadXQ(S7PLC s7PLC);

    /**
     * 下发拉货工位货架升高启动
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendStationLoadShelfStart(S7PLC s7PLC);

    /***
     * 下发拉货工位货架升高完成
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendStationLoadShelfStop(S7PLC s7PLC);

    /**
     * 下发五小车取货门工位关门
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendThreeStationUp(S7PLC s7PLC);

    /**
     * 下发五小车取货门工位开门
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    boolean sendThreeStationLow(S7PLC s7PLC);

    /**
     * 下发五小车取货确认
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    @Deprecated
    boolean sendThreeStationKPS(S7PLC s7PLC);

    /**
     * 下发五小车进入拉货流程
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    @Deprecated
    boolean sendThreeStationKPJ(S7PLC s7PLC);

    /**
     * 下发五小车工单开始确认
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    @Deprecated
    boolean sendThreeStationSQ(S7PLC s7PLC);

    /**
     * 下发五小车工单下一步提醒
     *
     * @param s7PLC s7PLC
     * @return 是否下发完成
     */
    @Deprecated
    boolean sendThreeStationKXQ(S7PLC s7PLC);

    /**
     * 判断是否可以取货
     *
     * @param s7PLC s7PLC
     * @return 是否可以取货了
     */
    boolean stationKPJ(S7PLC s7PLC);

    /**
     * 判断是否可以放货
     *
     * @param s7PLC s7PLC
     * @return 是否可以放货了
     */
    boolean stationKPS(S7PLC s7PLC);

    /**
     * 判断是否可以取货扫码
     *
     * @param s7PLC s7PLC
     * @return 是否可以取货扫码
     */
    boolean stationSQ(S7PLC s7PLC);

    /**
     * 判断是否可以存货扫码
     *
     * @param s7PLC s7PLC
     * @return 是否可以存货扫码
     */
    boolean stationXQ(S7PLC s7PLC);

    /**
     * 一个专门卡盘检测的方法 卡盘检测的话 写第一层卡子项 一般堆垛机 不写自己的卡盘方法
     *
     * @param s7PLC
     * @return
     */
    boolean stationKpCheck(S7PLC s7PLC);

    /**
     * 取米写一个检测的方法
     *
     * @param s7PLC
     * @return
     */
    boolean stationQMCheck(S7PLC s7PLC);

    /**
     * 五小车入在库取货工位门板感应
     *
     * @param s7PLC
     * @return
     */
    boolean canTake(S7PLC s7PLC);

    /**
     * 手动拉货工位货架升降感应
     *
     * @param s7PLC
     * @return
     */
    boolean canPull(S7PLC s7PLC);

    /**
     * 工位开启
     *
     * @param s7PLC
     * @return
     */
    boolean startCheck(S7PLC s7PLC);

    /**
     * 重启
     *
     * @param s7PLC
     * @return
     */
    boolean restartCheck(S7PLC s7PLC);

    /**
     * 自动门状态检测
     *
     * @param checkThreadPool
     * @param autoCheck
     * @param station
     */
    void autoDoorCheck(ExecutorService checkThreadPool, Callable<Boolean> autoCheck, String station);

    /**
     * 启米状态检测
     *
     * @param threadPool
     * @param autoCheck
     * @param station
     */
    void qiMiCheck(ExecutorService threadPool, Callable<Boolean> autoCheck, String station);

    /**
     * 卡盘状态检测
     *
     * @param threadPool
     * @param autoCheck
     * @param station
     */
    void kaPanCheck(ExecutorService threadPool, Callable<Boolean> autoCheck, String station);


    /**
     * 原点状态检测
     *
     * @param executorService
     * @param autoCheck
     * @param station
     */
    void originPointCheck(ExecutorService executorService, Callable<Boolean> autoCheck, String station);

    /**
     * 全托货架的门校验
     *
     * @param checkThreadPool
     * @param autoCheck
     * @param name
     */
    void shelfDoorCheck(ExecutorService checkThreadPool, Callable<Boolean> autoCheck, String name);


    /**
     * 开启上识别灯
     *
     * @param s7PLC
     * @return 是否下发完成
     */
    boolean openUpLight(S7PLC s7PLC);

    /**
     * 开启下识别灯
     *
     * @param s7PLC
     * @return 是否下发完成
     */
    boolean openDownLight(S7PLC s7PLC);

    /*
     * 关闭上识别灯
     *
     * @param s7PLC
     * @return 是否下发完成
     */
    boolean closeUpLight(S7PLC s7PLC);

    /*
     * 关闭下识别灯
     *
     * @param s7PLC
     * @return 是否下发完成
     */
    boolean closeDownLight(S7PLC s7PLC);

    /**
     * 全托货架门状态
     *
     * @param s7PLC
     * @return
     */
    boolean shelfDoorCheck(S7PLC s7PLC);
}
