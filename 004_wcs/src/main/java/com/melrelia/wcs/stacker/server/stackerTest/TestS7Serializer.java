/*
 * Extends S7Serializer so it can be built around a TestS7PLC; newInstance and the read and write
 * overrides only call the superclass.
 */
package com.melrelia.wcs.stacker.server.stackerTest;

import com.github.xingshuangs.iot.protocol.s7.serializer.S7Serializer;

public class TestS7Serializer extends S7Serializer {
    public TestS7Serializer(TestS7PLC s7PLC) {
        super(s7PLC);
    }

    public static TestS7Serializer newInstance(TestS7PLC s7PLC) {
        return new TestS7Serializer(s7PLC);
    }

    @Override
    public <T> T read(Class<T> targetClass) {
        return super.read(targetClass);
    }

    @Override
    public <T> void write(T targetBean) {
        super.write(targetBean);
    }
}
