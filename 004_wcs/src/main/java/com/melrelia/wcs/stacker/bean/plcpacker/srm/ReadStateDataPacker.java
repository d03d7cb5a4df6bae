/*
 * Holds one snapshot of a stacker crane's state read over the S7 protocol. Each field with an
 * @S7Variable annotation names a PLC address (mostly in DB801, plus one word in DB802 and one in
 * DB20) and an element type, so the S7 serializer of the imported xingshuangs iot library can fill
 * the bean from the device. The unannotated fields host, name, dupInfo, isConnecting, jt and jtMsg
 * sit alongside the readings. Lombok generates the accessors and toString; for the primitive
 * boolean isConnecting it yields isConnecting() and setConnecting(). The annotated values use
 * wrapper types, so they stay null until filled, while jt starts at 0 and jtMsg starts as an empty
 * ArrayList.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  堆垛机状态读取实体类
 */
@Getter
@Setter
@ToString
public class ReadStateDataPacker extends PLCPackReader<ReadStateDataPacker> implements Serializable {
    /**
     * Fixes the serialization identifier, so data written earlier still deserializes while this
     * value stays unchanged; a mismatch makes Java serialization reject the stream with
     * InvalidClassException. In the addresses below, DBW is a 2-byte word read as INT16, DBD a
     * 4-byte double word read as INT32, and DBX b.n is bit n of byte b read as BOOL. For example,
     * level at DBD4 covers bytes 4 to 7 and lifting at DBD8 covers 8 to 11, so the bit flags start
     * at byte 12. forkBarCode1 starts at byte 70 and the next field, extend4, starts at 90, which
     * leaves 20 bytes for the barcode.
     */
    private static final long serialVersionUID = -5220079276045546579L;
    /**
     * PLC IP 地址
     */
    private String host;
    /**
     * PLC 的名称
     */
    private String name;
    /**
     * PLC 的重复短信告警时间信息维护
     */
    private String dupInfo;
    /**
     * PLC 是否连接上标志
     */
    private boolean isConnecting = false;
    /**
     * 急停状态 0:正常 1:急停（StackerStopUtil）
     */
    private int jt;
    /**
     * 急停原因，全部解除后恢复急停
     */
    private List<String> jtMsg = new ArrayList<>();


    /**
     * PLC送入WCS的通讯码
     */
    @S7Variable(address = "DB802.DBW0", type = EDataType.INT16)
    private Short plcCode;

    /**
     * 设备当前运动方式，(1 手动，2 自动)
     */
    @S7Variable(address = "DB801.DBW2", type = EDataType.INT16)
    private Short actionMode;
    /**
     * 横移轴位置值
     */
    @S7Variable(address = "DB801.DBD4", type = EDataType.INT32)
    private Integer level;
    /**
     * 提升高度值
     */
    @S7Variable(address = "DB801.DBD8", type = EDataType.INT32)
    private Integer lifting;
    /**
     * 故障状态  0：正常 1：故障
     */
    @S7Variable(address = "DB801.DBX12.0", type = EDataType.BOOL)
    private Boolean alarmState;
    /**
     * 自动运行  0：手动 1：自动
     */
    @S7Variable(address = "DB801.DBX12.1", type = EDataType.BOOL)
    private Boolean model;
    /**
     * 最小列号,表示堆垛机出入库的极限列
     */
    @S7Variable(address = "DB801.DBW14", type = EDataType.INT16)
    private Short minColumn;
    /**
     * 最大列号
     */
    @S7Variable(address = "DB801.DBW16", type = EDataType.INT16)
    private Short maxColumn;
    /**
     * 平台号: 0：手动执行  501：501平台执行   502：502平台执行
     */
    @S7Variable(address = "DB801.DBW18", type = EDataType.INT16)
    private Short platformNo;
    /**
     * 501：接收开始信号
     */
    @S7Variable(address = "DB801.DBX20.0", type = EDataType.BOOL)
    private Boolean no501;
    /**
     * 501：接收回退信号
     */
    @S7Variable(address = "DB801.DBX20.1", type = EDataType.BOOL)
    private Boolean no502;
    /**
     * 501：允许出库
     */
    @S7Variable(address = "DB801.DBX20.2", type = EDataType.BOOL)
    private Boolean no503;
    /**
     * 501：允许入库
     */
    @S7Variable(address = "DB801.DBX20.3", type = EDataType.BOOL)
    private Boolean no504;
    /**
     * 501：接收故障复位信号
     */
    @S7Variable(address = "DB801.DBX20.4", type = EDataType.BOOL)
    private Boolean no505;
    /**
     * 501：接收禁止出库信号
     */
    @S7Variable(address = "DB801.DBX20.5", type = EDataType.BOOL)
    private Boolean no506;
    /**
     * 501：接收禁止入库信号
     */
    @S7Variable(address = "DB801.DBX20.6", type = EDataType.BOOL)
    private Boolean no507;
    /**
     * 501：接收站台有货信号
     */
    @S7Variable(address = "DB801.DBX20.7", type = EDataType.BOOL)
    private Boolean no508;


    /**
     * 501：接收叉齿前移信号
     */
    @S7Variable(address = "DB801.DBX21.0", type = EDataType.BOOL)
    private Boolean no509;
    /**
     * 501：接收叉齿后退信号
     */
    @S7Variable(address = "DB801.DBX21.1", type = EDataType.BOOL)
    private Boolean no510;
    /**
     * 501：货物到位检测上
     */
    @S7Variable(address = "DB801.DBX21.2", type = EDataType.BOOL)
    private Boolean no511;
    /**
     * 501：货物到位检测下
     */
    @S7Variable(address = "DB801.DBX21.3", type = EDataType.BOOL)
    private Boolean no512;
    /**
     * 501：叉齿前行到检测
     */
    @S7Variable(address = "DB801.DBX21.4", type = EDataType.BOOL)
    private Boolean no513;
    /**
     * 501：叉齿后退到检测
     */
    @S7Variable(address = "DB801.DBX21.5", type = EDataType.BOOL)
    private Boolean no514;
    /**
     * 501：堆垛机允许出库信号
     */
    @S7Variable(address = "DB801.DBX21.6", type = EDataType.BOOL)
    private Boolean no515;
    /**
     * 501：堆垛机允许入库信号
     */
    @S7Variable(address = "DB801.DBX21.7", type = EDataType.BOOL)
    private Boolean no516;


    /**
     * 502：接收开始信号
     */
    @S7Variable(address = "DB801.DBX22.0", type = EDataType.BOOL)
    private Boolean no517;
    /**
     * 502：接收回退信号
     */
    @S7Variable(address = "DB801.DBX22.1", type = EDataType.BOOL)
    private Boolean no518;
    /**
     * 502：允许出库
     */
    @S7Variable(address = "DB801.DBX22.2", type = EDataType.BOOL)
    private Boolean no519;
    /**
     * 502：允许入库
     */
    @S7Variable(address = "DB801.DBX22.3", type = EDataType.BOOL)
    private Boolean no520;
    /**
     * 502：接收故障复位信号
     */
    @S7Variable(address = "DB801.DBX22.4", type = EDataType.BOOL)
    private Boolean no521;
    /**
     * 502：接收禁止出库信号
     */
    @S7Variable(address = "DB801.DBX22.5", type = EDataType.BOOL)
    private Boolean no522;
    /**
     * 502：接收禁止入库信号
     */
    @S7Variable(address = "DB801.DBX22.6", type = EDataType.BOOL)
    private Boolean no523;
    /**
     * 502：接收站台有货信号
     */
    @S7Variable(address = "DB801.DBX22.7", type = EDataType.BOOL)
    private Boolean no524;


    /**
     * 502：接收叉齿前移信号
     */
    @S7Variable(address = "DB801.DBX23.0", type = EDataType.BOOL)
    private Boolean no525;
    /**
     * 502：接收叉齿后退信号
     */
    @S7Variable(address = "DB801.DBX23.1", type = EDataType.BOOL)
    private Boolean no526;
    /**
     * 502：货物到位检测上
     */
    @S7Variable(address = "DB801.DBX23.2", type = EDataType.BOOL)
    private Boolean no527;
    /**
     * 502：货物到位检测下
     */
    @S7Variable(address = "DB801.DBX23.3", type = EDataType.BOOL)
    private Boolean no528;
    /**
     * 502：叉齿前行到检测
     */
    @S7Variable(address = "DB801.DBX23.4", type = EDataType.BOOL)
    private Boolean no529;
    /**
     * 502：叉齿后退到检测
     */
    @S7Variable(address = "DB801.DBX23.5", type = EDataType.BOOL)
    private Boolean no530;
    /**
     * 502：堆垛机允许出库信号
     */
    @S7Variable(address = "DB801.DBX23.6", type = EDataType.BOOL)
    private Boolean no531;
    /**
     * 502：堆垛机允许入库信号
     */
    @S7Variable(address = "DB801.DBX23.7", type = EDataType.BOOL)
    private Boolean no532;


    /**
     * 备用
     */
    @S7Variable(address = "DB801.DBW24", type = EDataType.INT16)
    private Short extend1;
    /**
     * 备用
     */
    @S7Variable(address = "DB801.DBW26", type = EDataType.INT16)
    private Short extend2;
    /**
     * 叉齿当前前行位置
     */
    @S7Variable(address = "DB801.DBD28", type = EDataType.INT32)
    private Integer fork1;
    /**
     * 叉齿当前行级位置
     */
    @S7Variable(address = "DB801.DBW32", type = EDataType.INT16)
    private Short currentX1;
    /**
     * 叉齿当前列级位置
     */
    @S7Variable(address = "DB801.DBW34", type = EDataType.INT16)
    private Short currentY1;
    /**
     * 叉齿当前层级位置
     */
    @S7Variable(address = "DB801.DBW36", type = EDataType.INT16)
    private Short currentZ1;
    /**
     * 叉齿1位置状态
     */
    @S7Variable(address = "DB801.DBX38.0", type = EDataType.BOOL)
    private Boolean forkPositionState1;
    /**
     * 叉齿1空载状态 0：空载   1：重载
     */
    @S7Variable(address = "DB801.DBX38.1", type = EDataType.BOOL)
    private Boolean forkHaveStock1;
    /**
     * 叉齿1报警状态  0：正常  1：报警
     */
    @S7Variable(address = "DB801.DBX38.2", type = EDataType.BOOL)
    private Boolean forkAlarmState1;
    /**
     * 叉齿1入库任务报警
     */
    @S7Variable(address = "DB801.DBX38.3", type = EDataType.BOOL)
    private Boolean forkTaskAlarm1;
    /**
     * 叉齿1入库任务状态
     */
    @S7Variable(address = "DB801.DBX38.4", type = EDataType.BOOL)
    private Boolean forkInState1;
    /**
     * 叉齿1出库任务状态
     */
    @S7Variable(address = "DB801.DBX38.5", type = EDataType.BOOL)
    private Boolean forkOutState1;
    /**
     * 叉齿1出库任务报警
     */
    @S7Variable(address = "DB801.DBX38.6", type = EDataType.BOOL)
    private Boolean forkOutTaskAlarm1;
    /**
     * 备用
     */
    @S7Variable(address = "DB801.DBW40", type = EDataType.INT16)
    private Short extend3;
    /**
     * 叉齿1状态 0:停止状态  1：运行到目标货格X  2：运行到目标货格Y  3：结束状态
     */
    @S7Variable(address = "DB801.DBW42", type = EDataType.INT16)
    private Short forkTaskState1;
    /**
     * 叉齿1任务类型 1：单入库(X,Y,Z)  11：单出库(X,Y,Z)  31：回退取货  32：取货去换层
     */
    @S7Variable(address = "DB801.DBW44", type = EDataType.INT16)
    private Short forkTaskType1;
    /**
     * 叉齿1任务取货行级
     */
    @S7Variable(address = "DB801.DBW46", type = EDataType.INT16)
    private Short forkTaskGetX1;
    /**
     * 叉齿1任务取货列级
     */
    @S7Variable(address = "DB801.DBW48", type = EDataType.INT16)
    private Short forkTaskGetY1;
    /**
     * 叉齿1任务取货层级
     */
    @S7Variable(address = "DB801.DBW50", type = EDataType.INT16)
    private Short forkTaskGetZ1;
    /**
     * 叉齿1任务回退行级
     */
    @S7Variable(address = "DB801.DBW52", type = EDataType.INT16)
    private Short forkTaskPutX1;
    /**
     * 叉齿1任务回退列级
     */
    @S7Variable(address = "DB801.DBW54", type = EDataType.INT16)
    private Short forkTaskPutY1;
    /**
     * 叉齿1任务回退层级
     */
    @S7Variable(address = "DB801.DBW56", type = EDataType.INT16)
    private Short forkTaskPutZ1;
    /**
     * 叉齿1任务任务号
     */
    @S7Variable(address = "DB801.DBD58", type = EDataType.INT32)
    private Integer forkTaskCode1;
    /**
     * 叉齿1体积高度
     */
    @S7Variable(address = "DB801.DBW62", type = EDataType.INT16)
    private Short forkHeight1;
    /**
     * 叉齿1体积宽度
     */
    @S7Variable(address = "DB801.DBW64", type = EDataType.INT16)
    private Short forkWidth1;
    /**
     * 叉齿1体积长度
     */
    @S7Variable(address = "DB801.DBW66", type = EDataType.INT16)
    private Short forkLength1;
    /**
     * 叉齿1货物重量
     */
    @S7Variable(address = "DB801.DBW68", type = EDataType.INT16)
    private Short forkWeight1;
    /**
     * 叉齿1条码信息
     */
    @S7Variable(address = "DB801.DBW70", type = EDataType.STRING)
    private String forkBarCode1;
    /**
     * 备用
     */
    @S7Variable(address = "DB801.DBW90", type = EDataType.INT16)
    private Short extend4;
    /**
     * 条码检测
     */
    @S7Variable(address = "DB20.DBW272", type = EDataType.INT16)
    private Short barCode;


    /**
     * Public no-argument constructor, which code that creates the bean by reflection needs. It
     * passes null as the only argument to the PLCPackReader constructor. Because
     * ReadStateDataPacker is also the base class's type argument, that generic parameter refers to
     * this class.
     */
    public ReadStateDataPacker() {
        super(null);
    }
}
