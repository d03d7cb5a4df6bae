/*
 * Holds values to be written to the PLC: a boolean in DB100 and three 16-bit integers at DB3100
 * bytes 40, 42 and 44. These integers share DB3100 with ReadStateDataConveyorLine but lie above
 * its fields, which end at byte 27. Setters return this, so several values can be set in one
 * chained expression.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.conveyor;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;

import java.util.Map;

public class CVPackWriter extends PLCPackReader<CVPackWriter> {

    private static final long serialVersionUID = 6928824006272007039L;

    @S7Variable(address = "DB100.0", type = EDataType.BOOL)
    private Boolean heartbeat;

    @S7Variable(address = "DB3100.40", type = EDataType.INT16)
    private Short reply;

    @S7Variable(address = "DB3100.42", type = EDataType.INT16)
    private Short extend3;


    @S7Variable(address = "DB3100.44", type = EDataType.INT16)
    private Short extend4;


    private CVPackWriter() {
        super(null);
    }

    public CVPackWriter(Map<String, S7Variable> dbAddress) {
        super(dbAddress);
    }

    /**
     * Builds a new object through the private constructor and copies into it whatever the
     * inherited putAll takes from this. That constructor does not assign the fields declared in
     * this class.
     */
    public CVPackWriter clearField() {
        CVPackWriter cvPackWriter = new CVPackWriter();
        cvPackWriter.putAll(this);
        return cvPackWriter;
    }


    public Boolean getHeartbeat() {
		return heartbeat;
	}

	public Short getReply() {
		return reply;
	}

	public Short getExtend3() {
		return extend3;
	}

	public Short getExtend4() {
		return extend4;
	}

	public CVPackWriter setHeartbeat(Boolean heartbeat) {
		this.heartbeat = heartbeat;
		return this;
	}

	public CVPackWriter setReply(Short reply) {
		this.reply = reply;
		return this;
	}

	public CVPackWriter setExtend3(Short extend3) {
		this.extend3 = extend3;
		return this;
	}

	public CVPackWriter setExtend4(Short extend4) {
		this.extend4 = extend4;
		return this;
	}

	@Override
    public String toString() {
        return "CVPackWriter(heartbeat=" + this.getHeartbeat() + ", reply=" + this.getReply() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ")";
    }
}
