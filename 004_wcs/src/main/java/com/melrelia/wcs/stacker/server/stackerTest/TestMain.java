/*
 * Creates a TestS7PLC, sets the shared packer's plc code to 666, does an int16 read whose result
 * is discarded, and prints the packer.
 */
package com.melrelia.wcs.stacker.server.stackerTest;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;

public class TestMain {
    public static void main(String[] args) {
        TestS7PLC testS7PLC = new TestS7PLC(EPlcType.S400, "666");
        TestS7PLC.readStateDataPacker.setPlcCode((short) 666);
        testS7PLC.readInt16("DB101.DBW0");
        System.out.println(TestS7PLC.readStateDataPacker);
    }
}
