/*
 * Maps the status data block DB101 read from the PLC onto a Java bean. Each @S7Variable field
 * names a byte or bit address and a data type, so an S7 serializer can fill the whole bean from
 * that block. Bytes 0–27 hold the general header: command, level, lifting, the mode bits, the
 * column range, the platform and 32 request bits. Two fork blocks of identical layout follow, 64
 * bytes each, starting at bytes 28 and 92. Five unannotated fields (host, name, dupInfo, jt,
 * jtMsg) carry context and a parse result that callers set through setters. The rest of the class
 * is plain getters and setters plus a toString that prints every field.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 堆垛机状态读取包
 */
public class ReadStateDataPacker extends PLCPackReader<ReadStateDataPacker> implements Serializable {

	/**
	 * The UID is fixed, so Java serialization does not derive one from the class shape; field
	 * changes that serialization treats as compatible can still read older streams as long as this
	 * value stays the same.
	 */
	private static final long serialVersionUID = -5220079276045546579L;

	private String host;

	private String name;
	//调度中的团队信息
	private String dupInfo;
	//解析结果;	 0:正常
	private int jt;
	//解析消息 错误原因
    private List<String> jtMsg = new ArrayList<>();
	
	/**
	 * wcs编号
	 */
	@S7Variable(address = "DB101.DBW0", type = EDataType.INT16)
	private Short plcCode;
	/**
	 * 任务命令:0:无命令 1. 任务出站 2.任务回架 3.任务报告
	 */
	@S7Variable(address = "DB101.DBW2", type = EDataType.INT16)
	private Short actionMode;

	/**
	 * A DBD is a double word covering bytes 4–7, read as signed 32-bit into an Integer, so the
	 * next field, lifting, starts at byte 8 and its own double word covers bytes 8–11.
	 */
	@S7Variable(address = "DB101.DBD4", type = EDataType.INT32)
	private Integer level;
	
	/**
	 * 当前货框所在层数高度
	 */
	@S7Variable(address = "DB101.DBD8", type = EDataType.INT32)
	private Integer lifting;
	
	/**
	 * 0: 无报警 1. 恢复思索 （ 恢复思索后是否报警状态） 
	 */
	@S7Variable(address = "DB101.DBX12.0", type = EDataType.BOOL)
	private Boolean alarmState;
	
	/**
	 * true: 自动， false:手动
	 */
	@S7Variable(address = "DB101.DBX12.1", type = EDataType.BOOL)
	private Boolean model;
	
	/**
	 *操作巷道的最小列 
	 */
	@S7Variable(address = "DB101.DBW14", type = EDataType.INT16)
	private Short minColumn;
	
	/**
	 *操作巷道的最大列 
	 */
	@S7Variable(address = "DB101.DBW16", type = EDataType.INT16)
	private Short maxColumn;
	
	/**
	 *换周转料框的站台号
	 */
	@S7Variable(address = "DB101.DBW18", type = EDataType.INT16)
	private Short platformNo;
	
	/**
	 * 501 AGV请求地板站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV   
	 */
	@S7Variable(address = "DB101.DBX20.0", type = EDataType.BOOL)
	private Boolean no501;
	
	/**
	 * 502 AGV请求母板站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV   
	 */
	@S7Variable(address = "DB101.DBX20.1", type = EDataType.BOOL)
	private Boolean no502;
	
	/**
	 * 503 AGV请求PL站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX20.2", type = EDataType.BOOL)
	private Boolean no503;
	
	/**
	 * 504 AGV请求检断站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX20.3", type = EDataType.BOOL)
	private Boolean no504;
	
	/**
	 * 505 AGV请求静音板站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV   
	 */
	@S7Variable(address = "DB101.DBX20.4", type = EDataType.BOOL)
	private Boolean no505;
	
	/**
	 * 506 AGV请求报废站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX20.5", type = EDataType.BOOL)
	private Boolean no506;
	
	/**
	 * 507 AGV请求OS站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV  
	 */
	@S7Variable(address = "DB101.DBX20.6", type = EDataType.BOOL)
	private Boolean no507;
	
	/**
	 * 508 周转箱服务请求站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV  
	 */
	@S7Variable(address = "DB101.DBX20.7", type = EDataType.BOOL)
	private Boolean no508;

	/**
	 * 509 AGV请求2/4L服务站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX21.0", type = EDataType.BOOL)
	private Boolean no509;
	
	/**
	 * 510 AGV请求6/8L服务站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 	 
	 */
	@S7Variable(address = "DB101.DBX21.1", type = EDataType.BOOL)
	private Boolean no510;
	
	/**
	 * 511 AGV请求10/12L服务站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV	 
	 */
	@S7Variable(address = "DB101.DBX21.2", type = EDataType.BOOL)
	private Boolean no511;
	
	/**
	 * 512 AGV请求14/16L服务站台1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV	 
	 */
	@S7Variable(address = "DB101.DBX21.3", type = EDataType.BOOL)
	private Boolean no512;
	
	/**
	 * 513 AGV请求换班交接1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV	
	 */
	@S7Variable(address = "DB101.DBX21.4", type = EDataType.BOOL)
	private Boolean no513;

	/**
	 * 514 AGV请求上件1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX21.5", type = EDataType.BOOL)
	private Boolean no514;
	
	/**
	 * 515 AGV请求下件1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX21.6", type = EDataType.BOOL)
	private Boolean no515;
	
	/**
	 * 516 AGV请求空框请求1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX21.7", type = EDataType.BOOL)
	private Boolean no516;
	
	/**
	 * 517 AGV请求充电1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 	 
	 */
	@S7Variable(address = "DB101.DBX22.0", type = EDataType.BOOL)
	private Boolean no517;

	/**
	 * 518 AGV请求2F-3F通道1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX22.1", type = EDataType.BOOL)
	private Boolean no518;

	/**
	 * 519 AGV请求3F-4F通道1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		
	 */
	@S7Variable(address = "DB101.DBX22.2", type = EDataType.BOOL)
	private Boolean no519;

	/**
	 * 520 AGV请求修模服务1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX22.3", type = EDataType.BOOL)
	private Boolean no520;

	/**
	 * 521 AGV请求4F-5F通道1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX22.4", type = EDataType.BOOL)
	private Boolean no521;

	/**
	 * 522 AGV请求上件同品种（ FILO）1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV
	 */
	@S7Variable(address = "DB101.DBX22.5", type = EDataType.BOOL)
	private Boolean no522;

	/**
	 * 523 AGV请求上件同品种(FIFO)1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		
	 */
	@S7Variable(address = "DB101.DBX22.6", type = EDataType.BOOL)
	private Boolean no523;

	/**
	 * 524 AGV请求下件同品种1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV		 
	 */
	@S7Variable(address = "DB101.DBX22.7", type = EDataType.BOOL)
	private Boolean no524;

	/**
	 * 525 AGV请求行走任务1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV	传菜机作业完成
	 */
	@S7Variable(address = "DB101.DBX23.0", type = EDataType.BOOL)
	private Boolean no525;
	
	/**
	 * 526 RGV叉1请求行走任务1:0堆垛机处于锁定状态 1:堆垛机请
	 */
	@S7Variable(address = "DB101.DBX23.1", type = EDataType.BOOL)
	private Boolean no526;
	
	/**
	 * 527 RGV叉2请求行走任务1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV
	 */
	@S7Variable(address = "DB101.DBX23.2", type = EDataType.BOOL)
	private Boolean no527;
	
	/**
	 * 528 连续作业中1:0堆垛机处于锁定状态  1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX23.3", type = EDataType.BOOL)
	private Boolean no528;
	
	/**
	 * 529 AGV请求空框任务1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX23.4", type = EDataType.BOOL)
	private Boolean no529;
	
	/**
	 * 530 AGV请求周转箱任务1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX23.5", type = EDataType.BOOL)
	private Boolean no530;
	
	/**
	 * 531 AGV请求6/8层通道1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV  
	 */
	@S7Variable(address = "DB101.DBX23.6", type = EDataType.BOOL)
	private Boolean no531;
	
	/**
	 * 532 AGV请求8/12层通道1:0堆垛机处于锁定状态 1:堆垛机请求，可以放控制权给AGV 
	 */
	@S7Variable(address = "DB101.DBX23.7", type = EDataType.BOOL)
	private Boolean no532;
	
	/**
	 * 预留
	 */
	@S7Variable(address = "DB101.DBW24", type = EDataType.INT16)
	private Short extend1;
	
	/**
	 * 预留
	 */
	@S7Variable(address = "DB101.DBW26", type = EDataType.INT16)
	private Short extend2;
	
	/**
	 * 货叉位置
	 */
	@S7Variable(address = "DB101.DBD28", type = EDataType.INT32)
	private Integer fork1;
	
	/**
	 * The fork-1 block starts with the 4-byte fork1 at bytes 28–31, followed by three signed
	 * 16-bit words at 32, 34 and 36. Fork 2 repeats this at 96, 98 and 100, which is 64 bytes
	 * further on.
	 */
	@S7Variable(address = "DB101.DBW32", type = EDataType.INT16)
	private Short currentX1;
	
	/**
	 * The Y word covers bytes 34–35. Each INT16 field takes two bytes, so the offsets in this run
	 * step by 2.
	 */
	@S7Variable(address = "DB101.DBW34", type = EDataType.INT16)
	private Short currentY1;
	
	/**
	 * The Z word ends at byte 37. Byte 38 then holds the eight fork-1 flags X38.0 to X38.7, so all
	 * eight booleans below share one byte.
	 */
	@S7Variable(address = "DB101.DBW36", type = EDataType.INT16)
	private Short currentZ1;
	
	/**
	 * 1:堆垛机到位，0：未到位
	 */
	@S7Variable(address = "DB101.DBX38.0", type = EDataType.BOOL)
	private Boolean forkPositionState1;
	
	 //1:有货，0：没货
	@S7Variable(address = "DB101.DBX38.1", type = EDataType.BOOL)
	private Boolean forkHaveStock1;
	
	 //1：有问题，可疑重，否则无报警
	@S7Variable(address = "DB101.DBX38.2", type = EDataType.BOOL)
	private Boolean forkAlarmState1;
	
	//1：有问题，任务目标位置异常，否则无问题
	@S7Variable(address = "DB101.DBX38.3", type = EDataType.BOOL)
	private Boolean forkTaskAlarm1;
	
	//入库模式开启
	@S7Variable(address = "DB101.DBX38.4", type = EDataType.BOOL)
	private Boolean forkInState1;
	
	//出库模式开启
	@S7Variable(address = "DB101.DBX38.5", type = EDataType.BOOL)
	private Boolean forkOutState1;
	
	//1：取货点无货，或放货点有货
	@S7Variable(address = "DB101.DBX38.6", type = EDataType.BOOL)
	private Boolean forkOutTaskAlarm1;
	
	//1：堵货，其他车辆阻塞
	@S7Variable(address = "DB101.DBX38.7", type = EDataType.BOOL)
	private Boolean blocked1;
	

	/**
	 * Byte 39 belongs to no field after the flag byte, so this spare word starts at byte 40 and
	 * ends at 41. The task state word follows it at byte 42.
	 */
	@S7Variable(address = "DB101.DBW40", type = EDataType.INT16)
	private Short extend3;
	
	/**
	 * 任务状态:0.正常 101.任务开始 201.走到取货点 2.AGV 走到取货点 开始取货（发送加载信号，以及站台基础数据）301.取货完成（等待类型）3.1.取货成功 302.取货完成 4..AGV 走到放货点 
	 *开始放货，发送站台基础数据， 501.放货完成（等待类型） 5.1.放货成功 502.放货完成 601.任务取消  -1.故障 -2 断电保护 6.任务完成 -101.取消异常
	 */
	@S7Variable(address = "DB101.DBW42", type = EDataType.INT16)
	private Short forkTaskState1;
	
	/**
	 * 任务类型:  1:入库2:出库3:移库4:指定任务
	 */
	@S7Variable(address = "DB101.DBW44", type = EDataType.INT16)
	private Short forkTaskType1;
	
	/**
	 * 任务取货点X坐标
	 */
	@S7Variable(address = "DB101.DBW46", type = EDataType.INT16)
	private Short forkTaskGetX1;
	
	/**
	 * 任务取货点Y坐标
	 */
	@S7Variable(address = "DB101.DBW48", type = EDataType.INT16)
	private Short forkTaskGetY1;

	/**
	 * 任务取货点Z坐标
	 */
	@S7Variable(address = "DB101.DBW50", type = EDataType.INT16)
	private Short forkTaskGetZ1;
	
	/**
	 * 任务放货点X坐标
	 */
	@S7Variable(address = "DB101.DBW52", type = EDataType.INT16)
	private Short forkTaskPutX1;
	
	/**
	 * 任务放货点Y坐标
	 */
	@S7Variable(address = "DB101.DBW54", type = EDataType.INT16)
	private Short forkTaskPutY1;

	/**
	 * 任务放货点Z坐标
	 */
	@S7Variable(address = "DB101.DBW56", type = EDataType.INT16)
	private Short forkTaskPutZ1;
	
	/**
	 * 任务号
	 */
	@S7Variable(address = "DB101.DBD58", type = EDataType.INT32)
	private Integer forkTaskCode1;
	
	/**
	 * 放货物真实尺寸：高(公差正负1mm)
	 */
	@S7Variable(address = "DB101.DBW62", type = EDataType.INT16)
	private Short forkHeight1;
	
	/**
	 * 放货物真实尺寸：宽(公差正负1mm)
	 */
	@S7Variable(address = "DB101.DBW64", type = EDataType.INT16)
	private Short forkWidth1;
	
	/**
	 * 放货物真实尺寸：长(公差正负1mm)
	 */
	@S7Variable(address = "DB101.DBW66", type = EDataType.INT16)
	private Short forkLength1;
	
	/**
	 * 在货叉作业过程中,分批次获得的重量,和上次重量的比较,或者应该不大于300 kg,防止跳变 */
	@S7Variable(address = "DB101.DBW68", type = EDataType.INT16)
	private Short forkWeight1;
	
	/**
	 * 条码内容
	 */
	@S7Variable(address = "DB101.DBW70", type = EDataType.STRING)
	private String forkBarCode1;
	
	/**
	 * forkBarCode1 starts at byte 70 and this word starts at byte 90, which leaves 20 bytes for
	 * the barcode string. This word closes the fork-1 block at byte 91, and fork 2 begins at byte
	 * 92, which is 28 + 64.
	 */
	@S7Variable(address = "DB101.DBW90", type = EDataType.INT16)
	private Short extend4;


	/**
	 * 货叉位置
	 */
	@S7Variable(address = "DB101.DBD92", type = EDataType.INT32)
	private Integer fork2;
	
	/**
	 * Fork-2 current X is at byte 96, which is fork-1 byte 32 plus the 64-byte block stride.
	 */
	@S7Variable(address = "DB101.DBW96", type = EDataType.INT16)
	private Short currentX2;
	
	/**
	 * Fork-2 current Y is at byte 98, which is 34 + 64.
	 */
	@S7Variable(address = "DB101.DBW98", type = EDataType.INT16)
	private Short currentY2;
	
	/**
	 * Fork-2 current Z is at byte 100, which is 36 + 64. The fork-2 flag byte that follows is 102,
	 * which is 38 + 64.
	 */
	@S7Variable(address = "DB101.DBW100", type = EDataType.INT16)
	private Short currentZ2;
	
	/**
	 * 1:堆垛机到位，0：未到位
	 */
	@S7Variable(address = "DB101.DBX102.0", type = EDataType.BOOL)
	private Boolean forkPositionState2;
	
	 //1:有货，0：没货
	@S7Variable(address = "DB101.DBX102.1", type = EDataType.BOOL)
	private Boolean forkHaveStock2;
	
	 //1：有问题，可疑重，否则无报警
	@S7Variable(address = "DB101.DBX102.2", type = EDataType.BOOL)
	private Boolean forkAlarmState2;
	
	//1：有问题，任务目标位置异常，否则无问题
	@S7Variable(address = "DB101.DBX102.3", type = EDataType.BOOL)
	private Boolean forkTaskAlarm2;
	
	//入库模式开启
	@S7Variable(address = "DB101.DBX102.4", type = EDataType.BOOL)
	private Boolean forkInState2;
	
	//出库模式开启
	@S7Variable(address = "DB101.DBX102.5", type = EDataType.BOOL)
	private Boolean forkOutState2;
	
	//1：取货点无货，或放货点有货
	@S7Variable(address = "DB101.DBX102.6", type = EDataType.BOOL)
	private Boolean forkOutTaskAlarm2;
	
	//1：堵货，其他车辆阻塞
	@S7Variable(address = "DB101.DBX102.7", type = EDataType.BOOL)
	private Boolean blocked2;
	

	/**
	 * Fork-2 spare word at byte 104, which is 40 + 64. As in fork 1, byte 103 after the flag byte
	 * belongs to no field.
	 */
	@S7Variable(address = "DB101.DBW104", type = EDataType.INT16)
	private Short extend5;
	
	/**
	 * 任务状态:0.正常 101.任务开始 201.走到取货点 2.AGV 走到取货点 开始取货（发送加载信号，以及站台基础数据）301.取货完成（等待类型）3.1.取货成功 302.取货完成 4..AGV 走到放货点 
	 *开始放货，发送站台基础数据， 501.放货完成（等待类型） 5.1.放货成功 502.放货完成 601.任务取消  -1.故障 -2 断电保护 6.任务完成 -101.取消异常
	 */
	@S7Variable(address = "DB101.DBW106", type = EDataType.INT16)
	private Short forkTaskState2;
	
	/**
	 * 任务类型:  1:入库2:出库3:移库4:指定任务
	 */
	@S7Variable(address = "DB101.DBW108", type = EDataType.INT16)
	private Short forkTaskType2;
	
	/**
	 * 任务取货点X坐标
	 */
	@S7Variable(address = "DB101.DBW110", type = EDataType.INT16)
	private Short forkTaskGetX2;
	
	/**
	 * 任务取货点Y坐标
	 */
	@S7Variable(address = "DB101.DBW112", type = EDataType.INT16)
	private Short forkTaskGetY2;

	/**
	 * 任务取货点Z坐标
	 */
	@S7Variable(address = "DB101.DBW114", type = EDataType.INT16)
	private Short forkTaskGetZ2;
	
	/**
	 * 任务放货点X坐标
	 */
	@S7Variable(address = "DB101.DBW116", type = EDataType.INT16)
	private Short forkTaskPutX2;
	
	/**
	 * 任务放货点Y坐标
	 */
	@S7Variable(address = "DB101.DBW118", type = EDataType.INT16)
	private Short forkTaskPutY2;

	/**
	 * 任务放货点Z坐标
	 */
	@S7Variable(address = "DB101.DBW120", type = EDataType.INT16)
	private Short forkTaskPutZ2;
	
	/**
	 * 任务号
	 */
	@S7Variable(address = "DB101.DBD122", type = EDataType.INT32)
	private Integer forkTaskCode2;
	
	/**
	 * 放货物真实尺寸：高(公差正负1mm)
	 */
	@S7Variable(address = "DB101.DBW126", type = EDataType.INT16)
	private Short forkHeight2;
	
	/**
	 * 放货物真实尺寸：宽(公差正负1mm)
	 */
	@S7Variable(address = "DB101.DBW128", type = EDataType.INT16)
	private Short forkWidth2;
	
	/**
	 * 放货物真实尺寸：长(公差正负1mm)
	 */
	@S7Variable(address = "DB101.DBW130", type = EDataType.INT16)
	private Short forkLength2;
	
	/**
	 * 在货叉作业过程中,分批次获得的重量,和上次重量的比较,或者应该不大于300 kg,防止跳变 */
	@S7Variable(address = "DB101.DBW132", type = EDataType.INT16)
	private Short forkWeight2;
	
	/**
	 * 条码内容
	 */
	@S7Variable(address = "DB101.DBW134", type = EDataType.STRING)
	private String forkBarCode2;
	
	/**
	 * This last mapped word is at byte 154, which is 90 + 64, and it ends at byte 155. The
	 * annotated fields therefore span bytes 0 to 155 of DB101.
	 */
	@S7Variable(address = "DB101.DBW154", type = EDataType.INT16)
	private Short extend6;

	/**
	 * Returns whatever setHost stored. It stays null until a caller sets it, because no PLC
	 * address feeds it.
	 */
	public String getHost() {
		return host;
	}

	public String getName() {
		return name;
	}
	/**
	 * dupInfo has no PLC address and stays null until setDupInfo is called.
	 */
	public String getDupInfo() {
		return dupInfo;
	}
	/**
	 * jt is a primitive int, so it is 0 before any setJt call. Going by the field comment, 0 is
	 * the normal parse result, so a new bean reads as normal until a caller sets something else.
	 */
	public int getJt() {
		return jt;
	}
	/**
	 * Returns the live list, not a copy. Adding messages through this reference changes this
	 * object and what toString prints. The list starts empty and is null only after
	 * setJtMsg(null).
	 */
	public List<String> getJtMsg() {
		return jtMsg;
	}
	/**
	 * Boxed Short, so the value is null until a read fills it. Compare with equals or after
	 * unboxing, since == between two Short objects compares references.
	 */
	public Short getPlcCode() {
		return plcCode;
	}

	/**
	 * Signed 16-bit value at bytes 2–3. The meanings of its codes are listed on the field.
	 */
	public Short getActionMode() {
		return actionMode;
	}

	public Integer getLevel() {
		return level;
	}

	public Integer getLifting() {
		return lifting;
	}

	/**
	 * Bit 0 of byte 12. model uses bit 1 of the same byte, and byte 13 holds no field before
	 * minColumn at 14.
	 */
	public Boolean getAlarmState() {
		return alarmState;
	}

	/**
	 * Boolean, not boolean: it is null until filled, and writing if (getModel()) on a null value
	 * throws NullPointerException when Java unboxes it. Boolean.TRUE.equals(getModel()) treats
	 * null as false.
	 */
	public Boolean getModel() {
		return model;
	}

	/**
	 * The column bounds are two signed 16-bit words at bytes 14 and 16. Nothing here checks that
	 * minColumn is at most maxColumn.
	 */
	public Short getMinColumn() {
		return minColumn;
	}

	public Short getMaxColumn() {
		return maxColumn;
	}

	public Short getPlatformNo() {
		return platformNo;
	}

	/**
	 * The request bits noN follow one rule: k = N − 501, byte = 20 + k / 8, bit = k % 8. For
	 * no501, k = 0, which gives X20.0.
	 */
	public Boolean getNo501() {
		return no501;
	}

	public Boolean getNo502() {
		return no502;
	}

	public Boolean getNo503() {
		return no503;
	}

	public Boolean getNo504() {
		return no504;
	}

	public Boolean getNo505() {
		return no505;
	}

	public Boolean getNo506() {
		return no506;
	}

	public Boolean getNo507() {
		return no507;
	}

	/**
	 * no508 has k = 7, so it is the last bit of byte 20 (X20.7). The next flag, no509, moves to
	 * byte 21, bit 0.
	 */
	public Boolean getNo508() {
		return no508;
	}

	public Boolean getNo509() {
		return no509;
	}

	public Boolean getNo510() {
		return no510;
	}

	public Boolean getNo511() {
		return no511;
	}

	public Boolean getNo512() {
		return no512;
	}

	public Boolean getNo513() {
		return no513;
	}

	public Boolean getNo514() {
		return no514;
	}

	public Boolean getNo515() {
		return no515;
	}

	public Boolean getNo516() {
		return no516;
	}

	public Boolean getNo517() {
		return no517;
	}

	public Boolean getNo518() {
		return no518;
	}

	public Boolean getNo519() {
		return no519;
	}

	public Boolean getNo520() {
		return no520;
	}

	public Boolean getNo521() {
		return no521;
	}

	public Boolean getNo522() {
		return no522;
	}

	public Boolean getNo523() {
		return no523;
	}

	public Boolean getNo524() {
		return no524;
	}

	/**
	 * For no525, k = 24, so byte = 20 + 3 = 23 and bit = 0, which matches DBX23.0.
	 */
	public Boolean getNo525() {
		return no525;
	}

	public Boolean getNo526() {
		return no526;
	}

	public Boolean getNo527() {
		return no527;
	}

	public Boolean getNo528() {
		return no528;
	}

	public Boolean getNo529() {
		return no529;
	}

	public Boolean getNo530() {
		return no530;
	}

	public Boolean getNo531() {
		return no531;
	}

	/**
	 * For no532, k = 31, which gives byte 23, bit 7. The 32 flags fill bytes 20–23 completely, and
	 * extend1 starts at byte 24.
	 */
	public Boolean getNo532() {
		return no532;
	}

	public Short getExtend1() {
		return extend1;
	}

	public Short getExtend2() {
		return extend2;
	}

	/**
	 * fork1 is the 4-byte double word at bytes 28–31 that opens the fork-1 block.
	 */
	public Integer getFork1() {
		return fork1;
	}

	public Short getCurrentX1() {
		return currentX1;
	}

	public Short getCurrentY1() {
		return currentY1;
	}

	public Short getCurrentZ1() {
		return currentZ1;
	}

	/**
	 * Bit 0 of flag byte 38. Fork 2 has the same meaning at bit 0 of byte 102.
	 */
	public Boolean getForkPositionState1() {
		return forkPositionState1;
	}

	public Boolean getForkHaveStock1() {
		return forkHaveStock1;
	}

	public Boolean getForkAlarmState1() {
		return forkAlarmState1;
	}

	public Boolean getForkTaskAlarm1() {
		return forkTaskAlarm1;
	}

	public Boolean getForkInState1() {
		return forkInState1;
	}

	public Boolean getForkOutState1() {
		return forkOutState1;
	}

	public Boolean getForkOutTaskAlarm1() {
		return forkOutTaskAlarm1;
	}

	public Boolean getBlocked1() {
		return blocked1;
	}

	public Short getExtend3() {
		return extend3;
	}

	/**
	 * Signed 16-bit, so the negative codes in the field's list (−1, −2, −101) fit next to positive
	 * ones up to 601. The value is null, not 0, until read.
	 */
	public Short getForkTaskState1() {
		return forkTaskState1;
	}

	public Short getForkTaskType1() {
		return forkTaskType1;
	}

	public Short getForkTaskGetX1() {
		return forkTaskGetX1;
	}

	public Short getForkTaskGetY1() {
		return forkTaskGetY1;
	}

	public Short getForkTaskGetZ1() {
		return forkTaskGetZ1;
	}

	public Short getForkTaskPutX1() {
		return forkTaskPutX1;
	}

	public Short getForkTaskPutY1() {
		return forkTaskPutY1;
	}

	public Short getForkTaskPutZ1() {
		return forkTaskPutZ1;
	}

	/**
	 * The task number is a 4-byte INT32 at bytes 58–61, which is why forkHeight1 starts at byte 62
	 * rather than 60.
	 */
	public Integer getForkTaskCode1() {
		return forkTaskCode1;
	}

	public Short getForkHeight1() {
		return forkHeight1;
	}

	public Short getForkWidth1() {
		return forkWidth1;
	}

	public Short getForkLength1() {
		return forkLength1;
	}

	/**
	 * Signed 16-bit, so the largest value it can hold is 32767. The 300 kg limit in the field's
	 * comment is not checked anywhere in this class.
	 */
	public Short getForkWeight1() {
		return forkWeight1;
	}

	/**
	 * STRING read from byte 70, with 20 bytes available before extend4 at byte 90. The bean holds
	 * whatever text the serializer produced, or null before a read.
	 */
	public String getForkBarCode1() {
		return forkBarCode1;
	}

	public Short getExtend4() {
		return extend4;
	}

	/**
	 * fork2 is the double word at bytes 92–95, which is fork1's offset 28 plus the 64-byte block
	 * stride.
	 */
	public Integer getFork2() {
		return fork2;
	}

	public Short getCurrentX2() {
		return currentX2;
	}

	public Short getCurrentY2() {
		return currentY2;
	}

	public Short getCurrentZ2() {
		return currentZ2;
	}

	public Boolean getForkPositionState2() {
		return forkPositionState2;
	}

	public Boolean getForkHaveStock2() {
		return forkHaveStock2;
	}

	public Boolean getForkAlarmState2() {
		return forkAlarmState2;
	}

	public Boolean getForkTaskAlarm2() {
		return forkTaskAlarm2;
	}

	public Boolean getForkInState2() {
		return forkInState2;
	}

	public Boolean getForkOutState2() {
		return forkOutState2;
	}

	public Boolean getForkOutTaskAlarm2() {
		return forkOutTaskAlarm2;
	}

	public Boolean getBlocked2() {
		return blocked2;
	}

	public Short getExtend5() {
		return extend5;
	}

	/**
	 * Fork-2 task state is at byte 106, which is 42 + 64, and uses the same codes as fork 1.
	 */
	public Short getForkTaskState2() {
		return forkTaskState2;
	}

	public Short getForkTaskType2() {
		return forkTaskType2;
	}

	public Short getForkTaskGetX2() {
		return forkTaskGetX2;
	}

	public Short getForkTaskGetY2() {
		return forkTaskGetY2;
	}

	public Short getForkTaskGetZ2() {
		return forkTaskGetZ2;
	}

	public Short getForkTaskPutX2() {
		return forkTaskPutX2;
	}

	public Short getForkTaskPutY2() {
		return forkTaskPutY2;
	}

	public Short getForkTaskPutZ2() {
		return forkTaskPutZ2;
	}

	/**
	 * Fork-2 task number covers bytes 122–125, which is 58 + 64, so forkHeight2 starts at 126.
	 */
	public Integer getForkTaskCode2() {
		return forkTaskCode2;
	}

	public Short getForkHeight2() {
		return forkHeight2;
	}

	public Short getForkWidth2() {
		return forkWidth2;
	}

	public Short getForkLength2() {
		return forkLength2;
	}

	public Short getForkWeight2() {
		return forkWeight2;
	}

	/**
	 * Fork-2 barcode starts at byte 134, which is 70 + 64, and has 20 bytes before extend6 at byte
	 * 154.
	 */
	public String getForkBarCode2() {
		return forkBarCode2;
	}

	public Short getExtend6() {
		return extend6;
	}

	/**
	 * Like every setter here, this only assigns the field. Nothing in this class sends the value
	 * to the PLC.
	 */
	public void setHost(String host) {
		this.host = host;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setDupInfo(String dupInfo) {
		this.dupInfo = dupInfo;
	}
	/**
	 * Sets the parse result. Per the field comment, 0 means normal, and any other value is paired
	 * with reasons in jtMsg.
	 */
	public void setJt(int jt) {
		this.jt = jt;
	}
	/**
	 * Replaces the list reference rather than copying it, so this bean and the caller share the
	 * list after the call. Passing null makes getJtMsg return null and toString print "null" for
	 * it.
	 */
	public void setJtMsg(List<String> jtMsg) {
		this.jtMsg = jtMsg;
	}
	/**
	 * Overwrites a value that would otherwise come from DB101.DBW0. Only this object changes.
	 */
	public void setPlcCode(Short plcCode) {
		this.plcCode = plcCode;
	}

	public void setActionMode(Short actionMode) {
		this.actionMode = actionMode;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setLifting(Integer lifting) {
		this.lifting = lifting;
	}

	public void setAlarmState(Boolean alarmState) {
		this.alarmState = alarmState;
	}

	public void setModel(Boolean model) {
		this.model = model;
	}

	public void setMinColumn(Short minColumn) {
		this.minColumn = minColumn;
	}

	public void setMaxColumn(Short maxColumn) {
		this.maxColumn = maxColumn;
	}

	public void setPlatformNo(Short platformNo) {
		this.platformNo = platformNo;
	}

	/**
	 * Setting a request flag here changes only this bean. The bit at DBX20.0 in the PLC stays as
	 * it was.
	 */
	public void setNo501(Boolean no501) {
		this.no501 = no501;
	}

	public void setNo502(Boolean no502) {
		this.no502 = no502;
	}

	public void setNo503(Boolean no503) {
		this.no503 = no503;
	}

	public void setNo504(Boolean no504) {
		this.no504 = no504;
	}

	public void setNo505(Boolean no505) {
		this.no505 = no505;
	}

	public void setNo506(Boolean no506) {
		this.no506 = no506;
	}

	public void setNo507(Boolean no507) {
		this.no507 = no507;
	}

	public void setNo508(Boolean no508) {
		this.no508 = no508;
	}

	public void setNo509(Boolean no509) {
		this.no509 = no509;
	}

	public void setNo510(Boolean no510) {
		this.no510 = no510;
	}

	public void setNo511(Boolean no511) {
		this.no511 = no511;
	}

	public void setNo512(Boolean no512) {
		this.no512 = no512;
	}

	public void setNo513(Boolean no513) {
		this.no513 = no513;
	}

	public void setNo514(Boolean no514) {
		this.no514 = no514;
	}

	public void setNo515(Boolean no515) {
		this.no515 = no515;
	}

	public void setNo516(Boolean no516) {
		this.no516 = no516;
	}

	public void setNo517(Boolean no517) {
		this.no517 = no517;
	}

	public void setNo518(Boolean no518) {
		this.no518 = no518;
	}

	public void setNo519(Boolean no519) {
		this.no519 = no519;
	}

	public void setNo520(Boolean no520) {
		this.no520 = no520;
	}

	public void setNo521(Boolean no521) {
		this.no521 = no521;
	}

	public void setNo522(Boolean no522) {
		this.no522 = no522;
	}

	public void setNo523(Boolean no523) {
		this.no523 = no523;
	}

	public void setNo524(Boolean no524) {
		this.no524 = no524;
	}

	public void setNo525(Boolean no525) {
		this.no525 = no525;
	}

	public void setNo526(Boolean no526) {
		this.no526 = no526;
	}

	public void setNo527(Boolean no527) {
		this.no527 = no527;
	}

	public void setNo528(Boolean no528) {
		this.no528 = no528;
	}

	public void setNo529(Boolean no529) {
		this.no529 = no529;
	}

	public void setNo530(Boolean no530) {
		this.no530 = no530;
	}

	public void setNo531(Boolean no531) {
		this.no531 = no531;
	}

	public void setNo532(Boolean no532) {
		this.no532 = no532;
	}

	public void setExtend1(Short extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(Short extend2) {
		this.extend2 = extend2;
	}

	/**
	 * Accepts any Integer, including null. No range check is applied against the 32-bit double
	 * word.
	 */
	public void setFork1(Integer fork1) {
		this.fork1 = fork1;
	}

	public void setCurrentX1(Short currentX1) {
		this.currentX1 = currentX1;
	}

	public void setCurrentY1(Short currentY1) {
		this.currentY1 = currentY1;
	}

	public void setCurrentZ1(Short currentZ1) {
		this.currentZ1 = currentZ1;
	}

	public void setForkPositionState1(Boolean forkPositionState1) {
		this.forkPositionState1 = forkPositionState1;
	}

	public void setForkHaveStock1(Boolean forkHaveStock1) {
		this.forkHaveStock1 = forkHaveStock1;
	}

	public void setForkAlarmState1(Boolean forkAlarmState1) {
		this.forkAlarmState1 = forkAlarmState1;
	}

	public void setForkTaskAlarm1(Boolean forkTaskAlarm1) {
		this.forkTaskAlarm1 = forkTaskAlarm1;
	}

	public void setForkInState1(Boolean forkInState1) {
		this.forkInState1 = forkInState1;
	}

	public void setForkOutState1(Boolean forkOutState1) {
		this.forkOutState1 = forkOutState1;
	}

	public void setForkOutTaskAlarm1(Boolean forkOutTaskAlarm1) {
		this.forkOutTaskAlarm1 = forkOutTaskAlarm1;
	}

	public void setBlocked1(Boolean blocked1) {
		this.blocked1 = blocked1;
	}

	public void setExtend3(Short extend3) {
		this.extend3 = extend3;
	}

	public void setForkTaskState1(Short forkTaskState1) {
		this.forkTaskState1 = forkTaskState1;
	}

	public void setForkTaskType1(Short forkTaskType1) {
		this.forkTaskType1 = forkTaskType1;
	}

	public void setForkTaskGetX1(Short forkTaskGetX1) {
		this.forkTaskGetX1 = forkTaskGetX1;
	}

	public void setForkTaskGetY1(Short forkTaskGetY1) {
		this.forkTaskGetY1 = forkTaskGetY1;
	}

	public void setForkTaskGetZ1(Short forkTaskGetZ1) {
		this.forkTaskGetZ1 = forkTaskGetZ1;
	}

	public void setForkTaskPutX1(Short forkTaskPutX1) {
		this.forkTaskPutX1 = forkTaskPutX1;
	}

	public void setForkTaskPutY1(Short forkTaskPutY1) {
		this.forkTaskPutY1 = forkTaskPutY1;
	}

	public void setForkTaskPutZ1(Short forkTaskPutZ1) {
		this.forkTaskPutZ1 = forkTaskPutZ1;
	}

	public void setForkTaskCode1(Integer forkTaskCode1) {
		this.forkTaskCode1 = forkTaskCode1;
	}

	public void setForkHeight1(Short forkHeight1) {
		this.forkHeight1 = forkHeight1;
	}

	public void setForkWidth1(Short forkWidth1) {
		this.forkWidth1 = forkWidth1;
	}

	public void setForkLength1(Short forkLength1) {
		this.forkLength1 = forkLength1;
	}

	public void setForkWeight1(Short forkWeight1) {
		this.forkWeight1 = forkWeight1;
	}

	/**
	 * Stores the string as given. There is no length check against the 20 bytes reserved at
	 * offsets 70–89.
	 */
	public void setForkBarCode1(String forkBarCode1) {
		this.forkBarCode1 = forkBarCode1;
	}

	public void setExtend4(Short extend4) {
		this.extend4 = extend4;
	}

	public void setFork2(Integer fork2) {
		this.fork2 = fork2;
	}

	public void setCurrentX2(Short currentX2) {
		this.currentX2 = currentX2;
	}

	public void setCurrentY2(Short currentY2) {
		this.currentY2 = currentY2;
	}

	public void setCurrentZ2(Short currentZ2) {
		this.currentZ2 = currentZ2;
	}

	public void setForkPositionState2(Boolean forkPositionState2) {
		this.forkPositionState2 = forkPositionState2;
	}

	public void setForkHaveStock2(Boolean forkHaveStock2) {
		this.forkHaveStock2 = forkHaveStock2;
	}

	public void setForkAlarmState2(Boolean forkAlarmState2) {
		this.forkAlarmState2 = forkAlarmState2;
	}

	public void setForkTaskAlarm2(Boolean forkTaskAlarm2) {
		this.forkTaskAlarm2 = forkTaskAlarm2;
	}

	public void setForkInState2(Boolean forkInState2) {
		this.forkInState2 = forkInState2;
	}

	public void setForkOutState2(Boolean forkOutState2) {
		this.forkOutState2 = forkOutState2;
	}

	public void setForkOutTaskAlarm2(Boolean forkOutTaskAlarm2) {
		this.forkOutTaskAlarm2 = forkOutTaskAlarm2;
	}

	public void setBlocked2(Boolean blocked2) {
		this.blocked2 = blocked2;
	}

	public void setExtend5(Short extend5) {
		this.extend5 = extend5;
	}

	public void setForkTaskState2(Short forkTaskState2) {
		this.forkTaskState2 = forkTaskState2;
	}

	public void setForkTaskType2(Short forkTaskType2) {
		this.forkTaskType2 = forkTaskType2;
	}

	public void setForkTaskGetX2(Short forkTaskGetX2) {
		this.forkTaskGetX2 = forkTaskGetX2;
	}

	public void setForkTaskGetY2(Short forkTaskGetY2) {
		this.forkTaskGetY2 = forkTaskGetY2;
	}

	public void setForkTaskGetZ2(Short forkTaskGetZ2) {
		this.forkTaskGetZ2 = forkTaskGetZ2;
	}

	public void setForkTaskPutX2(Short forkTaskPutX2) {
		this.forkTaskPutX2 = forkTaskPutX2;
	}

	public void setForkTaskPutY2(Short forkTaskPutY2) {
		this.forkTaskPutY2 = forkTaskPutY2;
	}

	public void setForkTaskPutZ2(Short forkTaskPutZ2) {
		this.forkTaskPutZ2 = forkTaskPutZ2;
	}

	public void setForkTaskCode2(Integer forkTaskCode2) {
		this.forkTaskCode2 = forkTaskCode2;
	}

	public void setForkHeight2(Short forkHeight2) {
		this.forkHeight2 = forkHeight2;
	}

	public void setForkWidth2(Short forkWidth2) {
		this.forkWidth2 = forkWidth2;
	}

	public void setForkLength2(Short forkLength2) {
		this.forkLength2 = forkLength2;
	}

	public void setForkWeight2(Short forkWeight2) {
		this.forkWeight2 = forkWeight2;
	}

	public void setForkBarCode2(String forkBarCode2) {
		this.forkBarCode2 = forkBarCode2;
	}

	/**
	 * Last setter. It assigns the spare word at byte 154 without any other effect.
	 */
	public void setExtend6(Short extend6) {
		this.extend6 = extend6;
	}

	/**
	 * Passes null to the PLCPackReader constructor. Every field of this class starts at its
	 * default: null for boxed and String fields, 0 for jt, and an empty ArrayList for jtMsg.
	 */
	public ReadStateDataPacker() {
		super(null);
	}

	/**
	 * Builds the text by calling every getter in field order, from host through extend6, then
	 * closes with a parenthesis.
	 */
	@Override
	public String toString() {
		// String concatenation turns null values into the text "null" and prints jtMsg through the
		// list's own toString, for example [a, b]. Only fields declared in this class are printed;
		// any state of PLCPackReader is left out.
		return "ReadStateDataPacker(host=" + this.getHost() + ", name=" + this.getName() + ", dupInfo=" + this.getDupInfo() + ", jt=" + this.getJt() + ", jtMsg=" + this.getJtMsg() + ", plcCode=" + this.getPlcCode() + ", actionMode=" + this.getActionMode() + ", level=" + this.getLevel() + ", lifting=" + this.getLifting() + ", alarmState=" + this.getAlarmState() + ", model=" + this.getModel() + ", minColumn=" + this.getMinColumn() + ", maxColumn=" + this.getMaxColumn() + ", platformNo=" + this.getPlatformNo() + ", no501=" + this.getNo501() + ", no502=" + this.getNo502() + ", no503=" + this.getNo503() + ", no504=" + this.getNo504() + ", no505=" + this.getNo505() + ", no506=" + this.getNo506() + ", no507=" + this.getNo507() + ", no508=" + this.getNo508() + ", no509=" + this.getNo509() + ", no510=" + this.getNo510() + ", no511=" + this.getNo511() + ", no512=" + this.getNo512() + ", no513=" + this.getNo513() + ", no514=" + this.getNo514() + ", no515=" + this.getNo515() + ", no516=" + this.getNo516() + ", no517=" + this.getNo517() + ", no518=" + this.getNo518() + ", no519=" + this.getNo519() + ", no520=" + this.getNo520() + ", no521=" + this.getNo521() + ", no522=" + this.getNo522() + ", no523=" + this.getNo523() + ", no524=" + this.getNo524() + ", no525=" + this.getNo525() + ", no526=" + this.getNo526() + ", no527=" + this.getNo527() + ", no528=" + this.getNo528() + ", no529=" + this.getNo529() + ", no530=" + this.getNo530() + ", no531=" + this.getNo531() + ", no532=" + this.getNo532() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", fork1=" + this.getFork1() + ", currentX1=" + this.getCurrentX1() + ", currentY1=" + this.getCurrentY1() + ", currentZ1=" + this.getCurrentZ1() + ", forkPositionState1=" + this.getForkPositionState1() + ", forkHaveStock1=" + this.getForkHaveStock1() + ", forkAlarmState1=" + this.getForkAlarmState1() + ", forkTaskAlarm1=" + this.getForkTaskAlarm1() + ", forkInState1=" + this.getForkInState1() + ", forkOutState1=" + this.getForkOutState1() + ", forkOutTaskAlarm1=" + this.getForkOutTaskAlarm1() + ", blocked1=" + this.getBlocked1() + ", extend3=" + this.getExtend3() + ", forkTaskState1=" + this.getForkTaskState1() + ", forkTaskType1=" + this.getForkTaskType1() + ", forkTaskGetX1=" + this.getForkTaskGetX1() + ", forkTaskGetY1=" + this.getForkTaskGetY1() + ", forkTaskGetZ1=" + this.getForkTaskGetZ1() + ", forkTaskPutX1=" + this.getForkTaskPutX1() + ", forkTaskPutY1=" + this.getForkTaskPutY1() + ", forkTaskPutZ1=" + this.getForkTaskPutZ1() + ", forkTaskCode1=" + this.getForkTaskCode1() + ", forkHeight1=" + this.getForkHeight1() + ", forkWidth1=" + this.getForkWidth1() + ", forkLength1=" + this.getForkLength1() + ", forkWeight1=" + this.getForkWeight1() + ", forkBarCode1=" + this.getForkBarCode1() + ", extend4=" + this.getExtend4() + ", fork2=" + this.getFork2() + ", currentX2=" + this.getCurrentX2() + ", currentY2=" + this.getCurrentY2() + ", currentZ2=" + this.getCurrentZ2() + ", forkPositionState2=" + this.getForkPositionState2() + ", forkHaveStock2=" + this.getForkHaveStock2() + ", forkAlarmState2=" + this.getForkAlarmState2() + ", forkTaskAlarm2=" + this.getForkTaskAlarm2() + ", forkInState2=" + this.getForkInState2() + ", forkOutState2=" + this.getForkOutState2() + ", forkOutTaskAlarm2=" + this.getForkOutTaskAlarm2() + ", blocked2=" + this.getBlocked2() + ", extend5=" + this.getExtend5() + ", forkTaskState2=" + this.getForkTaskState2() + ", forkTaskType2=" + this.getForkTaskType2() + ", forkTaskGetX2=" + this.getForkTaskGetX2() + ", forkTaskGetY2=" + this.getForkTaskGetY2() + ", forkTaskGetZ2=" + this.getForkTaskGetZ2() + ", forkTaskPutX2=" + this.getForkTaskPutX2() + ", forkTaskPutY2=" + this.getForkTaskPutY2() + ", forkTaskPutZ2=" + this.getForkTaskPutZ2() + ", forkTaskCode2=" + this.getForkTaskCode2() + ", forkHeight2=" + this.getForkHeight2() + ", forkWidth2=" + this.getForkWidth2() + ", forkLength2=" + this.getForkLength2() + ", forkWeight2=" + this.getForkWeight2() + ", forkBarCode2=" + this.getForkBarCode2() + ", extend6=" + this.getExtend6() + ")";
	}


}
