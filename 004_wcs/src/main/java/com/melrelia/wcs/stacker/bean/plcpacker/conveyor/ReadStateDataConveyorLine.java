/*
 * Describes the conveyor line's state record at the start of DB3100: a telegram number, a barcode
 * string, a weight string and two extra 16-bit integers. Each field is tagged with its byte
 * address and type for the S7 serializer. CVTaskStatusUtils reads single fields of it through
 * getFieldFromS7PLC, and CVPackWriter addresses the same block from byte 40 upward.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.conveyor;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;

import java.util.Map;

public class ReadStateDataConveyorLine extends PLCPackReader<ReadStateDataConveyorLine> {


    private static final long serialVersionUID = -7103029832536003914L;

    @S7Variable(address = "DB3100.0", type = EDataType.INT16)
    private Short telPackNr;

    /**
     * The count of 20 matches the 20 bytes from byte 2 up to the weight at byte 22. TelPackNr's
     * two bytes at 0 and 1 come first.
     */
    @S7Variable(address = "DB3100.2", type = EDataType.STRING, count = 20)
    private String barcode;

    @S7Variable(address = "DB3100.22", type = EDataType.STRING, count = 7)
    private String weight;

    @S7Variable(address = "DB3100.24", type = EDataType.INT16)
    private Short extend1;

    @S7Variable(address = "DB3100.26", type = EDataType.INT16)
    private Short extend2;


    private ReadStateDataConveyorLine() {
        super(null);
    }

    /**
     * The address map goes straight to PLCPackReader, while the private constructor passes null
     * instead.
     */
    public ReadStateDataConveyorLine(Map<String, S7Variable> dbAddress) {
        super(dbAddress);
    }

    public Short getTelPackNr() {
		return telPackNr;
	}

	public String getBarcode() {
		return barcode;
	}

	public String getWeight() {
		return weight;
	}

	public Short getExtend1() {
		return extend1;
	}

	public Short getExtend2() {
		return extend2;
	}

	public void setTelPackNr(Short telPackNr) {
		this.telPackNr = telPackNr;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setExtend1(Short extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(Short extend2) {
		this.extend2 = extend2;
	}

	@Override
    public String toString() {
        return "ReadStateDataConveyorLine(telPackNr=" + this.getTelPackNr() + ", barcode=" + this.getBarcode() + ", weight=" + this.getWeight() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ")";
    }
}
