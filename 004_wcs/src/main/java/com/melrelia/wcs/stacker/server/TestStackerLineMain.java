/*
 * Manual test entry point that connects to an S1500 PLC with the S7 library's own serializer and
 * logs deserialized stacker state; main calls only connectStacker, while connectConveyorLine
 * performs a single read of the conveyor-line state the same way.
 */
package com.melrelia.wcs.stacker.server;

import com.alibaba.fastjson.JSON;
import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Serializer;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.wcs.stacker.bean.WriteMoveCommond;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.ReadStateDataConveyorLine;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadStateDataPacker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestStackerLineMain {
    private static final Logger log = LoggerFactory.getLogger(TestStackerLineMain.class);

    public static void main(String[] args) {
        //堆垛机1  101
        String stackerIp = "192.168.11.20";

//        测试堆垛机连接
        connectStacker(stackerIp);
    }

    /**
     * 测试 输送线的 数据读取
     *
     * @param lineIp
     */
    private static void connectConveyorLine(String lineIp) {
        S7PLC conveyorLineS7 = new S7PLC(EPlcType.S1500, lineIp);// 初始化 s7PLC
        // Uses the library's S7Serializer directly, not the project wrapper that StackerDriver
        // uses.
        S7Serializer conveyorLineS7Serializer = new S7Serializer(conveyorLineS7);
        ReadStateDataConveyorLine readStateDataConveyorLine = conveyorLineS7Serializer.read(ReadStateDataConveyorLine.class);
        log.info("读取到的输送线数据==》" + JSON.toJSONString(readStateDataConveyorLine));
    }

    /**
     * 测试 堆垛机的 数据读取
     * @param stackerIp
     */
    private static void connectStacker(String stackerIp) {
        S7PLC stackerS7= new S7PLC(EPlcType.S1500, stackerIp);// 初始化 s7PLC
        S7Serializer s7Serializer = new S7Serializer(stackerS7);
        WriteMoveCommond writeMoveCommond = new WriteMoveCommond();
        //stacker
        stackerS7.writeInt16("DB802.DBW16", (short) 0);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reads and logs the full state 1000 times back to back, with no pause between reads.
        for (int i = 0; i < 1000; i++) {
            ReadStateDataPacker readStateDataPacker = s7Serializer.read(ReadStateDataPacker.class);
            log.info("读取到的堆垛机数据==》" + JSON.toJSONString(readStateDataPacker));
        }
    }

}
