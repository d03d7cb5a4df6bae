/*
 * Maps part of a PLC data block onto three identical groups of fields, each a barcode string
 * followed by five 16-bit integers named Status, Occupied, IsErr, Destination and Spare. The
 * S7Variable annotations give each field's byte and bit address in DB3002 and its type, which the
 * iot library's S7 serializer uses to move values between the PLC and these fields. The class
 * itself only holds the values. Groups 1 to 3 sit 30 bytes apart, so group n starts at byte
 * 30·(n−1). Getters and void setters expose all eighteen fields, and toString prints every one.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.conveyor;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;

public class CVPackDisplay extends PLCPackReader<CVPackDisplay> {


    /**
     * Group 1 starts at byte 0, and the next field starts at byte 20, so this barcode has the 20
     * bytes 0–19 to itself. No count is given here, unlike the barcode in
     * ReadStateDataConveyorLine.
     */
    @S7Variable(address = "DB3002.0.0", type = EDataType.STRING)
    private String Barcode1;


    /**
     * The five INT16 fields of a group take two bytes each at consecutive even offsets. For group
     * 1 these are 20, 22, 24, 26 and 28, which ends at byte 29, just before group 2.
     */
    @S7Variable(address = "DB3002.20.0", type = EDataType.INT16)
    private Short Status1;


    @S7Variable(address = "DB3002.22.0", type = EDataType.INT16)
    private Short Occupied1;


    @S7Variable(address = "DB3002.24.0", type = EDataType.INT16)
    private Short IsErr1;


    @S7Variable(address = "DB3002.26.0", type = EDataType.INT16)
    private Short Destination1;


    @S7Variable(address = "DB3002.28.0", type = EDataType.INT16)
    private Short Spare1;

    /**
     * Group 2 repeats group 1's layout shifted by 30 bytes, with the barcode at 30 and the
     * integers at 50 through 58.
     */
    @S7Variable(address = "DB3002.30.0", type = EDataType.STRING)
    private String Barcode2;


    @S7Variable(address = "DB3002.50.0", type = EDataType.INT16)
    private Short Status2;


    @S7Variable(address = "DB3002.52.0", type = EDataType.INT16)
    private Short Occupied2;


    @S7Variable(address = "DB3002.54.0", type = EDataType.INT16)
    private Short IsErr2;


    @S7Variable(address = "DB3002.56.0", type = EDataType.INT16)
    private Short Destination2;


    @S7Variable(address = "DB3002.58.0", type = EDataType.INT16)
    private Short Spare2;

    /**
     * Group 3 is shifted by 60 bytes, with the barcode at 60 and the integers at 80 through 88, so
     * the mapped region ends at byte 89.
     */
    @S7Variable(address = "DB3002.60.0", type = EDataType.STRING)
    private String Barcode3;


    @S7Variable(address = "DB3002.80.0", type = EDataType.INT16)
    private Short Status3;


    @S7Variable(address = "DB3002.82.0", type = EDataType.INT16)
    private Short Occupied3;


    @S7Variable(address = "DB3002.84.0", type = EDataType.INT16)
    private Short IsErr3;


    @S7Variable(address = "DB3002.86.0", type = EDataType.INT16)
    private Short Destination3;


    @S7Variable(address = "DB3002.88.0", type = EDataType.INT16)
    private Short Spare3;



    /**
     * This is the only constructor, and it passes null to PLCPackReader. The other classes here
     * add a constructor that takes an address map; this one does not, so no instance can be built
     * with a map.
     */
    public CVPackDisplay() {
        super(null);
    }

    public String getBarcode1() {
        return Barcode1;
    }

    public Short getStatus1() {
        return Status1;
    }

    public Short getOccupied1() {
        return Occupied1;
    }

    public Short getIsErr1() {
        return IsErr1;
    }

    public Short getDestination1() {
        return Destination1;
    }

    public Short getSpare1() {
        return Spare1;
    }

    public String getBarcode2() {
        return Barcode2;
    }

    public Short getStatus2() {
        return Status2;
    }

    public Short getOccupied2() {
        return Occupied2;
    }

    public Short getIsErr2() {
        return IsErr2;
    }

    public Short getDestination2() {
        return Destination2;
    }

    public Short getSpare2() {
        return Spare2;
    }

    public String getBarcode3() {
        return Barcode3;
    }

    public Short getStatus3() {
        return Status3;
    }

    public Short getOccupied3() {
        return Occupied3;
    }

    public Short getIsErr3() {
        return IsErr3;
    }

    public Short getDestination3() {
        return Destination3;
    }

    public Short getSpare3() {
        return Spare3;
    }

    /**
     * Setters here return void, whereas CVPackWriter's setters return the object for chaining.
     */
    public void setBarcode1(String barcode1) {
        Barcode1 = barcode1;
    }

    public void setStatus1(Short status1) {
        Status1 = status1;
    }

    public void setOccupied1(Short occupied1) {
        Occupied1 = occupied1;
    }

    public void setIsErr1(Short isErr1) {
        IsErr1 = isErr1;
    }

    public void setDestination1(Short destination1) {
        Destination1 = destination1;
    }

    public void setSpare1(Short spare1) {
        Spare1 = spare1;
    }

    public void setBarcode2(String barcode2) {
        Barcode2 = barcode2;
    }

    public void setStatus2(Short status2) {
        Status2 = status2;
    }

    public void setOccupied2(Short occupied2) {
        Occupied2 = occupied2;
    }

    public void setIsErr2(Short isErr2) {
        IsErr2 = isErr2;
    }

    public void setDestination2(Short destination2) {
        Destination2 = destination2;
    }

    public void setSpare2(Short spare2) {
        Spare2 = spare2;
    }

    public void setBarcode3(String barcode3) {
        Barcode3 = barcode3;
    }

    public void setStatus3(Short status3) {
        Status3 = status3;
    }

    public void setOccupied3(Short occupied3) {
        Occupied3 = occupied3;
    }

    public void setIsErr3(Short isErr3) {
        IsErr3 = isErr3;
    }

    public void setDestination3(Short destination3) {
        Destination3 = destination3;
    }

    public void setSpare3(Short spare3) {
        Spare3 = spare3;
    }

    @Override
    public String toString() {
        // Values come through the getters, so any field not yet filled prints as null.
        return "CVPackDisplay(" +
                "Barcode1=" + getBarcode1() +
                ", Status1=" + getStatus1() +
                ", Occupied1=" + getOccupied1() +
                ", IsErr1=" + getIsErr1() +
                ", Destination1=" + getDestination1() +
                ", Spare1=" + getSpare1() +
                ", Barcode2=" + getBarcode2() +
                ", Status2=" + getStatus2() +
                ", Occupied2=" + getOccupied2() +
                ", IsErr2=" + getIsErr2() +
                ", Destination2=" + getDestination2() +
                ", Spare2=" + getSpare2() +
                ", Barcode3=" + getBarcode3() +
                ", Status3=" + getStatus3() +
                ", Occupied3=" + getOccupied3() +
                ", IsErr3=" + getIsErr3() +
                ", Destination3=" + getDestination3() +
                ", Spare3=" + getSpare3() +
                ')';
    }
}
