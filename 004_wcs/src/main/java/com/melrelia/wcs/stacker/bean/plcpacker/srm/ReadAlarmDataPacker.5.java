package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * Boolean alarm flags read from the PLC, each with its address and warning text.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * 8649
     */
    @S7Variable(address = "DB803.46", type = EDataType.BOOL)
    @S7Warning("F8649_货叉1备用")
    private boolean aL8649_Spare;
    /**
     * 8650
     */
    @S7Variable(address = "DB803.DBX46.1", type = EDataType.BOOL)
    @S7Warning("F8650_货叉1电机2货叉高位动作运行时升降轴不在高位窗口区而无法运行")
    private boolean aL8650_Fork01_NotAtLiftHighWindowWhileMove;
    /**
     * 8651
     */
    @S7Variable(address = "DB803.DBX46.2", type = EDataType.BOOL)
    @S7Warning("F8651_货叉1电机2货叉低位动作运行时升降轴不在低位窗口区而无法运行")
    private boolean aL8651_Fork01_NotAtLiftLowWindowWhileMove;
    /**
     * 8652
     */
    @S7Variable(address = "DB803.DBX46.3", type = EDataType.BOOL)
    @S7Warning("F8652_货叉1电机2货叉动作运行时行走轴不在窗口区而无法运行")
    private boolean aL8652_Fork01_NotAtWalkWindowWhileMove;
    /**
     * 8653
     */
    @S7Variable(address = "DB803.DBX46.4", type = EDataType.BOOL)
    @S7Warning("F8653_货叉1备用")
    private boolean aL8653_Spare;
    /**
     * 8654
     */
    @S7Variable(address = "DB803.DBX46.5", type = EDataType.BOOL)
    @S7Warning("F8654_货叉1备用")
    private boolean aL8654_Spare;
    /**
     * 8655
     */
    @S7Variable(address = "DB803.DBX46.6", type = EDataType.BOOL)
    @S7Warning("F8655_货叉1备用")
    private boolean aL8655_Spare;
    /**
     * 8656
     */
    @S7Variable(address = "DB803.DBX46.7", type = EDataType.BOOL)
    @S7Warning("F8656_货叉1备用")
    private boolean aL8656_Spare;
    /**
     * 8657
     */
    @S7Variable(address = "DB803.47", type = EDataType.BOOL)
    @S7Warning("F8657_货叉1备用")
    private boolean aL8657_Spare;
    /**
     * 8658
     */
    @S7Variable(address = "DB803.DBX47.1", type = EDataType.BOOL)
    @S7Warning("F8658_货叉1备用")
    private boolean aL8658_Spare;
    /**
     * 8659
     */
    @S7Variable(address = "DB803.DBX47.2", type = EDataType.BOOL)
    @S7Warning("F8659_货叉1备用")
    private boolean aL8659_Spare;
    /**
     * 8660
     */
    @S7Variable(address = "DB803.DBX47.3", type = EDataType.BOOL)
    @S7Warning("F8660_货叉1备用")
    private boolean aL8660_Spare;
    /**
     * 8661
     */
    @S7Variable(address = "DB803.DBX47.4", type = EDataType.BOOL)
    @S7Warning("F8661_货叉1备用")
    private boolean aL8661_Spare;
    /**
     * 8662
     */
    @S7Variable(address = "DB803.DBX47.5", type = EDataType.BOOL)
    @S7Warning("F8662_货叉1备用")
    private boolean aL8662_Spare;
    /**
     * 8663
     */
    @S7Variable(address = "DB803.DBX47.6", type = EDataType.BOOL)
    @S7Warning("F8663_货叉1备用")
    private boolean aL8663_Spare;
    /**
     * 8664
     */
    @S7Variable(address = "DB803.DBX47.7", type = EDataType.BOOL)
    @S7Warning("F8664_货叉1备用")
    private boolean aL8664_Spare;
    /**
     * 8901
     */
    @S7Variable(address = "DB803.48", type = EDataType.BOOL)
    @S7Warning("F8901_货笼货物检测 货叉在中心时 左超前报警")
    private boolean aL8901_Cage_OverBoardOnLeftSideOfFront;
    /**
     * 8902
     */
    @S7Variable(address = "DB803.DBX48.1", type = EDataType.BOOL)
    @S7Warning("F8902_货笼货物检测 货叉在中心时 左超后报警")
    private boolean aL8902_Cage_OverBoardOnLeftSideOfFRear;
    /**
     * 8903
     */
    @S7Variable(address = "DB803.DBX48.2", type = EDataType.BOOL)
    @S7Warning("F8903_货笼货物检测 货叉在中心时 右超前报警")
    private boolean aL8903_Cage_OverBoardOnRightSideOfFront;
    /**
     * 8904
     */
    @S7Variable(address = "DB803.DBX48.3", type = EDataType.BOOL)
    @S7Warning("F8904_货笼货物检测 货叉在中心时 右超后报警")
    private boolean aL8904_Cage_OverBoardOnRightSideOfRear;
    /**
     * 8905
     */
    @S7Variable(address = "DB803.DBX48.4", type = EDataType.BOOL)
    @S7Warning("F8905_货笼货物检测 前超左报警 请检查当前货物型号")
    private boolean aL8905_Cage_OverBoardOnFrontOfLeft;
    /**
     * 8906
     */
    @S7Variable(address = "DB803.DBX48.5", type = EDataType.BOOL)
    @S7Warning("F8906_货笼货物检测 前超右报警 请检查当前货物型号")
    private boolean aL8906_Cage_OverBoardOnFrontOfRight;
    /**
     * 8907
     */
    @S7Variable(address = "DB803.DBX48.6", type = EDataType.BOOL)
    @S7Warning("F8907_货笼货物检测 后超左报警 请检查当前货物型号")
    private boolean aL8907_Cage_OverBoardOnRearOfLeft;
    /**
     * 8908
     */
    @S7Variable(address = "DB803.DBX48.7", type = EDataType.BOOL)
    @S7Warning("F8908_货笼货物检测 后超右报警 请检查当前货物型号")
    private boolean aL8908_Cage_OverBoardOnRearOfRight;
    /**
     * 8909
     */
    @S7Variable(address = "DB803.49", type = EDataType.BOOL)
    @S7Warning("F8909_货笼货物检测 高超左报警 请检查当前货物型号")
    private boolean aL8909_Cage_OverHeightOfLeft;
    /**
     * 8910
     */
    @S7Variable(address = "DB803.DBX49.1", type = EDataType.BOOL)
    @S7Warning("F8910_货笼货物检测 高超右报警 请检查当前货物型号")
    private boolean aL8910_Cage_OverHeightOfRight;
    /**
     * 8911
     */
    @S7Variable(address = "DB803.DBX49.2", type = EDataType.BOOL)
    @S7Warning("F8911_货笼取货任务执行伸叉时，有货物感应报警")
    private boolean aL8911_Cage_GoodsDetectedWhilePickStretch;
    /**
     * 8912
     */
    @S7Variable(address = "DB803.DBX49.3", type = EDataType.BOOL)
    @S7Warning("F8912_货笼放货任务执行伸叉时，无货物感应报警")
    private boolean aL8912_Cage_GoodsNoDetectedWhilePutStretch;
    /**
     * 8913
     */
    @S7Variable(address = "DB803.DBX49.4", type = EDataType.BOOL)
    @S7Warning("F8913_货笼托盘检测传感器故障")
    private boolean aL8913_Cage_UnoccupiedPESensedLongTim;
    /**
     * 8914
     */
    @S7Variable(address = "DB803.DBX49.5", type = EDataType.BOOL)
    @S7Warning("F8914_货笼取货货叉收回后发生空出故障")
    private boolean aL8914_Cage_PickProcEndTheCargoEmpty;
    /**
     * 8915
     */
    @S7Variable(address = "DB803.DBX49.6", type = EDataType.BOOL)
    @S7Warning("F8915_货笼放货货叉伸出前发生满入故障")
    private boolean aL8915_Cage_PutProcBeginTheShelfFilled;
    /**
     * 8916
     */
    @S7Variable(address = "DB803.DBX49.7", type = EDataType.BOOL)
    @S7Warning("F8916_货笼检测的型号  备用")
    private boolean aL8916_Cage_Spare;
    /**
     * 8921
     */
    @S7Variable(address = "DB803.50", type = EDataType.BOOL)
    @S7Warning("F8921_货笼检测的型号  长度数据 与当前货物的型号不匹配  站台取货")
    private boolean aL8921_Cage_NoMatchedLengthWithAP;
    /**
     * 8922
     */
    @S7Variable(address = "DB803.DBX50.1", type = EDataType.BOOL)
    @S7Warning("F8922_货笼检测的型号  高度数据 与当前货物的型号不匹配  站台取货")
    private boolean aL8922_Cage_NoMatchedHeightWithAP;
    /**
     * 8923
     */
    @S7Variable(address = "DB803.DBX50.2", type = EDataType.BOOL)
    @S7Warning("F8923_货笼货物检测  取货时货物位置偏前")
    private boolean aL8923_Cage_SiteFrontMoreAsPick;
    /**
     * 8924
     */
    @S7Variable(address = "DB803.DBX50.3", type = EDataType.BOOL)
    @S7Warning("F8924_货笼货物检测  取货时货物位置偏后")
    private boolean aL8924_Cage_SiteRearMoreAsPick;
    /**
     * 8925
     */
    @S7Variable(address = "DB803.DBX50.4", type = EDataType.BOOL)
    @S7Warning("F8925_货笼二深取放货任务伸叉前检测到一深有货")
    private boolean aL8925_Cage_PickDeeperStretchErr;
    /**
     * 8926
     */
    @S7Variable(address = "DB803.DBX50.5", type = EDataType.BOOL)
    @S7Warning("F8926_货笼备用")
    private boolean aL8926_Cage_Spare;
    /**
     * 8927
     */
    @S7Variable(address = "DB803.DBX50.6", type = EDataType.BOOL)
    @S7Warning("F8927_货笼备用")
    private boolean aL8927_Cage_Spare;
    /**
     * 8928
     */
    @S7Variable(address = "DB803.DBX50.7", type = EDataType.BOOL)
    @S7Warning("F8928_货笼备用")
    private boolean aL8928_Cage_Spare;
    /**
     * 8929
     */
    @S7Variable(address = "DB803.51", type = EDataType.BOOL)
    @S7Warning("F8929_货笼备用")
    private boolean aL8929_Cage_Spare;
    /**
     * 8930
     */
    @S7Variable(address = "DB803.DBX51.1", type = EDataType.BOOL)
    @S7Warning("F8930_货笼备用")
    private boolean aL8930_Cage_Spare;
    /**
     * 8931
     */
    @S7Variable(address = "DB803.DBX51.2", type = EDataType.BOOL)
    @S7Warning("F8931_货笼备用")
    private boolean aL8931_Cage_Spare;
    /**
     * 8932
     */
    @S7Variable(address = "DB803.DBX51.3", type = EDataType.BOOL)
    @S7Warning("F8932_货笼备用")
    private boolean aL8932_Cage_Spare;
    /**
     * 8933
     */
    @S7Variable(address = "DB803.DBX51.4", type = EDataType.BOOL)
    @S7Warning("F8933_货笼备用")
    private boolean aL8933_Cage_Spare;
    /**
     * 8934
     */
    @S7Variable(address = "DB803.DBX51.5", type = EDataType.BOOL)
    @S7Warning("F8934_货笼备用")
    private boolean aL8934_Cage_Spare;
    /**
     * 8935
     */
    @S7Variable(address = "DB803.DBX51.6", type = EDataType.BOOL)
    @S7Warning("F8935_货笼备用")
    private boolean aL8935_Cage_Spare;
    /**
     * 8936
     */
    @S7Variable(address = "DB803.DBX51.7", type = EDataType.BOOL)
    @S7Warning("F8936_货笼备用")
    private boolean aL8936_Cage_Spare;
    /**
     * 8951
     */
    @S7Variable(address = "DB803.52", type = EDataType.BOOL)
    @S7Warning("F8951_自动流程第10步超时报警")
    private boolean aL8951_AutoStep_Step10DNErr;
    /**
     * 8952
     */
    @S7Variable(address = "DB803.DBX52.1", type = EDataType.BOOL)
    @S7Warning("F8952_自动流程第20步超时报警")
    private boolean aL8952_AutoStep_Step20DNErr;
    /**
     * 8953
     */
    @S7Variable(address = "DB803.DBX52.2", type = EDataType.BOOL)
    @S7Warning("F8953_自动流程第30步超时报警")
    private boolean aL8953_AutoStep_Step30DNErr;
    /**
     * 8954
     */
    @S7Variable(address = "DB803.DBX52.3", type = EDataType.BOOL)
    @S7Warning("F8954_自动流程第40步超时报警")
    private boolean aL8954_AutoStep_Step40DNErr;
    /**
     * 8955
     */
    @S7Variable(address = "DB803.DBX52.4", type = EDataType.BOOL)
    @S7Warning("F8955_自动流程第50步超时报警")
    private boolean aL8955_AutoStep_Step50DNErr;
    /**
     * 8956
     */
    @S7Variable(address = "DB803.DBX52.5", type = EDataType.BOOL)
    @S7Warning("F8956_自动流程第60步超时报警")
    private boolean aL8956_AutoStep_Step60DNErr;
    /**
     * 8957
     */
    @S7Variable(address = "DB803.DBX52.6", type = EDataType.BOOL)
    @S7Warning("F8957_自动流程第70步超时报警")
    private boolean aL8957_AutoStep_Step70DNErr;
    /**
     * 8958
     */
    @S7Variable(address = "DB803.DBX52.7", type = EDataType.BOOL)
    @S7Warning("F8958_自动流程第80步超时报警")
    private boolean aL8958_AutoStep_Step80DNErr;
    /**
     * 8959
     */
    @S7Variable(address = "DB803.53", type = EDataType.BOOL)
    @S7Warning("F8959_自动流程第90步超时报警")
    private boolean aL8959_AutoStep_Step90DNErr;
    /**
     * 8960
     */
    @S7Variable(address = "DB803.DBX53.1", type = EDataType.BOOL)
    @S7Warning("F8960_自动流程第100步超时报警")
    private boolean aL8960_AutoStep_Step100DNErr;
    /**
     * 8961
     */
    @S7Variable(address = "DB803.DBX53.2", type = EDataType.BOOL)
    @S7Warning("F8961_自动流程备用")
    private boolean aL8961_AutoStep_Spare;
    /**
     * 8962
     */
    @S7Variable(address = "DB803.DBX53.3", type = EDataType.BOOL)
    @S7Warning("F8962_自动流程备用")
    private boolean aL8962_AutoStep_Spare;
    /**
     * 8963
     */
    @S7Variable(address = "DB803.DBX53.4", type = EDataType.BOOL)
    @S7Warning("F8963_自动流程备用")
    private boolean aL8963_AutoStep_Spare;
    /**
     * 8964
     */
    @S7Variable(address = "DB803.DBX53.5", type = EDataType.BOOL)
    @S7Warning("F8964_自动流程备用")
    private boolean aL8964_AutoStep_Spare;
    /**
     * 8965
     */
    @S7Variable(address = "DB803.DBX53.6", type = EDataType.BOOL)
    @S7Warning("F8965_自动流程备用")
    private boolean aL8965_AutoStep_Spare;
    /**
     * 8966
     */
    @S7Variable(address = "DB803.DBX53.7", type = EDataType.BOOL)
    @S7Warning("F8966_自动流程因超时报警暂停")
    private boolean aL8966_AutoStep_AutoErrHalt;

    public ReadAlarmDataPacker() {
        // The class passes its own type as the PLCPackReader type argument and hands null to the
        // parent constructor. Any behaviour tied to that argument is decided in PLCPackReader, not
        // here.
        super(null);
    }
}
