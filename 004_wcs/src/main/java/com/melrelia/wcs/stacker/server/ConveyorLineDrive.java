/*
 * Base for conveyor-line drivers, holding one S7 connection to an S7-1200 PLC and the objects
 * built around it. initConveyorLineConnect opens the connection and loads this connection's
 * address rows from the database. It splits those rows into read and write variable maps, then
 * builds a state reader, a pack writer, a serializer and the CVMoveTaskUtils that bundles them.
 * Subclasses supply movement logic in conveyorMove, which ConveyorLineProtocol calls; this class's
 * own run does nothing.
 */
package com.melrelia.wcs.stacker.server;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsEcsPlcAddress;
import com.melrelia.wcs.service.IWcsEcsPlcAddressService;
import com.melrelia.wcs.stacker.bean.ConveyorLineRunnable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Serializer;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.CVMoveTaskUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.CVPackWriter;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.ReadStateDataConveyorLine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 输送线线程监听
 * 公共类为输送线提供通用服务
 */
public abstract class ConveyorLineDrive extends ConveyorLineRunnable {
    /*
     * 获取日志对象
     * */
    private static final Logger log = LoggerFactory.getLogger(ConveyorLineDrive.class);
    /*
     * 输送线连接状态
     * */
    public boolean isConveyorLineConnected = false;
    /*
     * 输送机plc地址
     * */
    public String host = "192.0.0.201";
    /**
     * @Description 输送线plcid
     */
    public Long cvConnectId;
    /*
     * 输送线通信
     * */
    public S7PLC conveyorLineS7;

    /**
     * @Description 序列化对象
     */

    public S7Serializer conveyorLineS7Serializer;
    /*
     * 心跳计数
     * */
    public int heartbeatCount = 0;

    /**
     * Holds the variables from rows whose typeRw is "r"; readCoveyorLineState fills its fields
     * through the serializer.
     */
    private ReadStateDataConveyorLine readStateDataConveyorLine;
    /*
    * 输送线任务编码
    *
    * */

    public int conveyorLineTaskCode = 0;
    /**
     * Mutable list shared by reference; the setter replaces the reference and does not copy the
     * contents.
     */
    public List<String> tackBoxFlag = new ArrayList<>();
    public CVMoveTaskUtils cvMoveTaskUtils;
    public  StackerDriver stackerDriver;
    public boolean heartBeat =false;

    /*
     * 输送线写入参数
     * */
    private CVPackWriter cvPackWriter;
    /**
     * Resolved through SpringUtils when the object is constructed, not when a connection is made.
     */
    private IWcsEcsPlcAddressService wcsEcsPlcAddressService = SpringUtils.getBean(IWcsEcsPlcAddressService.class);

    /**
     * @Description 初始化输送线连接
     */

    public S7PLC initConveyorLineConnect(EcsPlcConnect cvConnect) {
        // host and cvConnectId are overwritten before the connection is tried, so they reflect
        // this call even when connecting fails.
        conveyorLineS7 = new S7PLC(EPlcType.S1200, cvConnect.getIp());
        host = cvConnect.getIp();
        this.cvConnectId = cvConnect.getId();
        // Connection success is decided by an actual connect attempt. On false, none of the reader,
        // writer, serializer or task utils are built; they keep earlier values, which are null on
        // a fresh object.
        boolean connected;
        try {
            conveyorLineS7.connect();
            connected = conveyorLineS7.checkConnected();
        } catch (Exception e) {
            connected = false;
        }
        if (connected) {
            log.info("连接成功" + cvConnect.getIp());
            // Loads every address row stored for this connection id; with no rows, both maps below
            // come out empty.
            List<WcsEcsPlcAddress> plcAddressList = wcsEcsPlcAddressService.list(new LambdaQueryWrapper<WcsEcsPlcAddress>()
                    .eq(WcsEcsPlcAddress::getConnectId, this.cvConnectId));
            //key是属性名  value是从wcs_ecs_plc_address表里获取到属性名对应地址value
            Map<Boolean, Map<String, S7Variable>> collect = plcAddressList.stream()
                    .collect(Collectors.partitioningBy(plcAddress -> "r".equals(plcAddress.getTypeRw()),
                        Collectors.toMap(WcsEcsPlcAddress::getKey, plcAddress -> PLCPackReader.createAnnotationProxy(plcAddress.getAddress()
                        , EDataType.from(plcAddress.getType()), plcAddress.getCount()))));
            // partitioningBy always yields both the true and false keys, so each get returns a
            // map. A map is empty when no row falls in its group. Rows with any other typeRw, null
            // included, go to the writer. toMap without a merge function throws
            // IllegalStateException if two rows in one group share a key.
            this.readStateDataConveyorLine = new ReadStateDataConveyorLine(collect.get(true));
            this.cvPackWriter = new CVPackWriter(collect.get(false));
            // The serializer wraps the live connection and is built before CVMoveTaskUtils, which
            // receives it along with the reader and writer.
            this.conveyorLineS7Serializer = S7Serializer.newInstance(this.conveyorLineS7);
            this.isConveyorLineConnected = true;
            this.cvMoveTaskUtils = new CVMoveTaskUtils(this.conveyorLineS7, this.conveyorLineS7Serializer,
                    this.cvConnectId, this.readStateDataConveyorLine, this.cvPackWriter, cvConnect.getTunnel());
        } else {
            log.info("连接异常" + cvConnect.getIp());
            this.isConveyorLineConnected = false;
        }
        // The client is returned on both paths; success is reported only through
        // isConveyorLineConnected.
        return this.conveyorLineS7;
    }
    /**
     * @Description 输送机移动逻辑
     */
    public abstract boolean conveyorMove();


    /**
     * Empty; periodic work happens in conveyorMove, which ConveyorLineProtocol invokes.
     */
    @Override
    public void run() {
    }

    /**
     * Reads current PLC values into the reader's fields; it needs the reader and serializer that
     * only a successful initConveyorLineConnect creates.
     */
    private void readCoveyorLineState() {
        this.readStateDataConveyorLine.getFieldsFromS7(this.conveyorLineS7Serializer);
    }


    /**
     * @Description 所有参数get set方法
     */
    public boolean isConveyorLineConnected() {
        return isConveyorLineConnected;
    }

    public String getHost() {
        return host;
    }

    public Long getCvConnectId() {
        return cvConnectId;
    }

    public S7PLC getConveyorLineS7() {
        return conveyorLineS7;
    }

    public S7Serializer getConveyorLineS7Serializer() {
        return conveyorLineS7Serializer;
    }

    public int getHeartbeatCount() {
        return heartbeatCount;
    }

    public ReadStateDataConveyorLine getReadStateDataConveyorLine() {
        return readStateDataConveyorLine;
    }

    public int getConveyorLineTaskCode() {
        return conveyorLineTaskCode;
    }

    public List<String> getTackBoxFlag() {
        return tackBoxFlag;
    }

    public CVMoveTaskUtils getCvMoveTaskUtils() {
        return cvMoveTaskUtils;
    }

    public StackerDriver getStackerDriver() {
        return stackerDriver;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public CVPackWriter getCvPackWriter() {
        return cvPackWriter;
    }

    public IWcsEcsPlcAddressService getWcsEcsPlcAddressService() {
        return wcsEcsPlcAddressService;
    }

    /**
     * Only sets the flag; it neither opens nor closes the PLC connection.
     */
    public void setConveyorLineConnected(boolean conveyorLineConnected) {
        isConveyorLineConnected = conveyorLineConnected;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCvConnectId(Long cvConnectId) {
        this.cvConnectId = cvConnectId;
    }

    /**
     * Replacing the client here does not rebuild the serializer, reader, writer or task utils made
     * from the previous one; only initConveyorLineConnect creates them together.
     */
    public void setConveyorLineS7(S7PLC conveyorLineS7) {
        this.conveyorLineS7 = conveyorLineS7;
    }

    public void setConveyorLineS7Serializer(S7Serializer conveyorLineS7Serializer) {
        this.conveyorLineS7Serializer = conveyorLineS7Serializer;
    }

    public void setHeartbeatCount(int heartbeatCount) {
        this.heartbeatCount = heartbeatCount;
    }

    public void setReadStateDataConveyorLine(ReadStateDataConveyorLine readStateDataConveyorLine) {
        this.readStateDataConveyorLine = readStateDataConveyorLine;
    }

    public void setConveyorLineTaskCode(int conveyorLineTaskCode) {
        this.conveyorLineTaskCode = conveyorLineTaskCode;
    }

    public void setTackBoxFlag(List<String> tackBoxFlag) {
        this.tackBoxFlag = tackBoxFlag;
    }

    public void setCvMoveTaskUtils(CVMoveTaskUtils cvMoveTaskUtils) {
        this.cvMoveTaskUtils = cvMoveTaskUtils;
    }

    public void setStackerDriver(StackerDriver stackerDriver) {
        this.stackerDriver = stackerDriver;
    }

    public void setHeartBeat(boolean heartBeat) {
        this.heartBeat = heartBeat;
    }

    public void setCvPackWriter(CVPackWriter cvPackWriter) {
        this.cvPackWriter = cvPackWriter;
    }

    public void setWcsEcsPlcAddressService(IWcsEcsPlcAddressService wcsEcsPlcAddressService) {
        this.wcsEcsPlcAddressService = wcsEcsPlcAddressService;
    }
}
