/*
 * Maps DB10 of a station PLC bit by bit onto nullable Boolean fields, so that S7Serializer can
 * read the whole status area in one pass. S7Serializer walks the non-static fields declared here
 * and looks each name up in the packer's address map. It builds one S7Parameter per mapped field
 * and stores each result back into the field at the same list position, while write sends only the
 * fields that are not null. The class is its own type argument, so when the packer's clazz is this
 * class, read(packer) fills that packer in place instead of a new object.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 站台PLC状态读取实体类
 * <p>
 * Every bit of DB10 bytes 0 to 39 as one Boolean field. A field is named DBX followed by its byte
 * and its bit, so DBX40 is DB10.DBX4.0 and DBX347 is DB10.DBX34.7. The Station* views read their
 * bits through this class's addresses and are filled from it by copyProperties, so their field
 * names must match these.
 */
@Getter
@Setter
@ToString
public class ReadStateDataStation extends PLCStationPackReader<ReadStateDataStation> implements Serializable {

    /**
     * Static, so S7Serializer.mappedFields skips it and it never becomes a PLC item, even if the
     * map held this name; it affects only Java serialization of the object.
     */
    private static final long serialVersionUID = 1L;

    /**
     * DBX0.0 is bit offset 0*8+0 = 0 from the start of DB10, and the last field, DBX39.7, is
     * 39*8+7 = 319, giving 320 fields. Each field stays null until a read sets it, and
     * S7Serializer.write skips a null field, leaving that PLC bit as it was.
     */
    @S7Variable(address = "DB10.DBX0.0", type = EDataType.BOOL)
    private Boolean DBX00;

    @S7Variable(address = "DB10.DBX0.1", type = EDataType.BOOL)
    private Boolean DBX01;

    @S7Variable(address = "DB10.DBX0.2", type = EDataType.BOOL)
    private Boolean DBX02;

    @S7Variable(address = "DB10.DBX0.3", type = EDataType.BOOL)
    private Boolean DBX03;

    @S7Variable(address = "DB10.DBX0.4", type = EDataType.BOOL)
    private Boolean DBX04;

    @S7Variable(address = "DB10.DBX0.5", type = EDataType.BOOL)
    private Boolean DBX05;

    @S7Variable(address = "DB10.DBX0.6", type = EDataType.BOOL)
    private Boolean DBX06;

    @S7Variable(address = "DB10.DBX0.7", type = EDataType.BOOL)
    private Boolean DBX07;

    /**
     * The last digit of a name is always the bit, since bits run only 0 to 7: DBX10 here is byte 1
     * bit 0, while DBX100 further down is byte 10 bit 0, so the two names never collide.
     */
    @S7Variable(address = "DB10.DBX1.0", type = EDataType.BOOL)
    private Boolean DBX10;

    @S7Variable(address = "DB10.DBX1.1", type = EDataType.BOOL)
    private Boolean DBX11;

    @S7Variable(address = "DB10.DBX1.2", type = EDataType.BOOL)
    private Boolean DBX12;

    @S7Variable(address = "DB10.DBX1.3", type = EDataType.BOOL)
    private Boolean DBX13;

    @S7Variable(address = "DB10.DBX1.4", type = EDataType.BOOL)
    private Boolean DBX14;

    @S7Variable(address = "DB10.DBX1.5", type = EDataType.BOOL)
    private Boolean DBX15;

    @S7Variable(address = "DB10.DBX1.6", type = EDataType.BOOL)
    private Boolean DBX16;

    @S7Variable(address = "DB10.DBX1.7", type = EDataType.BOOL)
    private Boolean DBX17;

    /**
     * A Boolean is not a Number, so S7Serializer.toFieldValue returns it unchanged and stores it
     * straight into these fields; on write, toS7Value passes it through the same way.
     */
    @S7Variable(address = "DB10.DBX2.0", type = EDataType.BOOL)
    private Boolean DBX20;

    @S7Variable(address = "DB10.DBX2.1", type = EDataType.BOOL)
    private Boolean DBX21;

    @S7Variable(address = "DB10.DBX2.2", type = EDataType.BOOL)
    private Boolean DBX22;

    @S7Variable(address = "DB10.DBX2.3", type = EDataType.BOOL)
    private Boolean DBX23;

    @S7Variable(address = "DB10.DBX2.4", type = EDataType.BOOL)
    private Boolean DBX24;

    @S7Variable(address = "DB10.DBX2.5", type = EDataType.BOOL)
    private Boolean DBX25;

    @S7Variable(address = "DB10.DBX2.6", type = EDataType.BOOL)
    private Boolean DBX26;

    @S7Variable(address = "DB10.DBX2.7", type = EDataType.BOOL)
    private Boolean DBX27;

    /**
     * Bytes 0 to 3 together form DB10.DBD0 in S7 addressing. Setting only one of their fields and
     * leaving the rest null makes S7Serializer.write send a single BOOL item and leave the other
     * 31 bits untouched.
     */
    @S7Variable(address = "DB10.DBX3.0", type = EDataType.BOOL)
    private Boolean DBX30;

    @S7Variable(address = "DB10.DBX3.1", type = EDataType.BOOL)
    private Boolean DBX31;

    @S7Variable(address = "DB10.DBX3.2", type = EDataType.BOOL)
    private Boolean DBX32;

    @S7Variable(address = "DB10.DBX3.3", type = EDataType.BOOL)
    private Boolean DBX33;

    @S7Variable(address = "DB10.DBX3.4", type = EDataType.BOOL)
    private Boolean DBX34;

    @S7Variable(address = "DB10.DBX3.5", type = EDataType.BOOL)
    private Boolean DBX35;

    @S7Variable(address = "DB10.DBX3.6", type = EDataType.BOOL)
    private Boolean DBX36;

    @S7Variable(address = "DB10.DBX3.7", type = EDataType.BOOL)
    private Boolean DBX37;

    /**
     * DBX40 is offset 4*8+0 = 32. readInto pairs fields with results by index within one list
     * taken from getDeclaredFields, so reordering these declarations does not misplace values.
     */
    @S7Variable(address = "DB10.DBX4.0", type = EDataType.BOOL)
    private Boolean DBX40;

    @S7Variable(address = "DB10.DBX4.1", type = EDataType.BOOL)
    private Boolean DBX41;

    @S7Variable(address = "DB10.DBX4.2", type = EDataType.BOOL)
    private Boolean DBX42;

    @S7Variable(address = "DB10.DBX4.3", type = EDataType.BOOL)
    private Boolean DBX43;

    @S7Variable(address = "DB10.DBX4.4", type = EDataType.BOOL)
    private Boolean DBX44;

    @S7Variable(address = "DB10.DBX4.5", type = EDataType.BOOL)
    private Boolean DBX45;

    @S7Variable(address = "DB10.DBX4.6", type = EDataType.BOOL)
    private Boolean DBX46;

    @S7Variable(address = "DB10.DBX4.7", type = EDataType.BOOL)
    private Boolean DBX47;

    /**
     * Lombok builds accessors such as getDBX50 and setDBX50 from these names. The field name is
     * also the key S7Serializer looks up in the packer map, and a field with no entry there is
     * left out of reads and writes without any error.
     */
    @S7Variable(address = "DB10.DBX5.0", type = EDataType.BOOL)
    private Boolean DBX50;

    @S7Variable(address = "DB10.DBX5.1", type = EDataType.BOOL)
    private Boolean DBX51;

    @S7Variable(address = "DB10.DBX5.2", type = EDataType.BOOL)
    private Boolean DBX52;

    @S7Variable(address = "DB10.DBX5.3", type = EDataType.BOOL)
    private Boolean DBX53;

    @S7Variable(address = "DB10.DBX5.4", type = EDataType.BOOL)
    private Boolean DBX54;

    @S7Variable(address = "DB10.DBX5.5", type = EDataType.BOOL)
    private Boolean DBX55;

    @S7Variable(address = "DB10.DBX5.6", type = EDataType.BOOL)
    private Boolean DBX56;

    @S7Variable(address = "DB10.DBX5.7", type = EDataType.BOOL)
    private Boolean DBX57;

    /**
     * Bytes 6 and 7 form DB10.DBW6. S7 words are big-endian, so DBX6.0 is bit 8 of that word and
     * DBX7.0 is bit 0.
     */
    @S7Variable(address = "DB10.DBX6.0", type = EDataType.BOOL)
    private Boolean DBX60;

    @S7Variable(address = "DB10.DBX6.1", type = EDataType.BOOL)
    private Boolean DBX61;

    @S7Variable(address = "DB10.DBX6.2", type = EDataType.BOOL)
    private Boolean DBX62;

    @S7Variable(address = "DB10.DBX6.3", type = EDataType.BOOL)
    private Boolean DBX63;

    @S7Variable(address = "DB10.DBX6.4", type = EDataType.BOOL)
    private Boolean DBX64;

    @S7Variable(address = "DB10.DBX6.5", type = EDataType.BOOL)
    private Boolean DBX65;

    @S7Variable(address = "DB10.DBX6.6", type = EDataType.BOOL)
    private Boolean DBX66;

    @S7Variable(address = "DB10.DBX6.7", type = EDataType.BOOL)
    private Boolean DBX67;

    /**
     * Byte 7 closes the first eight bytes: 64 fields so far, at offsets 0 to 7*8+7 = 63.
     */
    @S7Variable(address = "DB10.DBX7.0", type = EDataType.BOOL)
    private Boolean DBX70;

    @S7Variable(address = "DB10.DBX7.1", type = EDataType.BOOL)
    private Boolean DBX71;

    @S7Variable(address = "DB10.DBX7.2", type = EDataType.BOOL)
    private Boolean DBX72;

    @S7Variable(address = "DB10.DBX7.3", type = EDataType.BOOL)
    private Boolean DBX73;

    @S7Variable(address = "DB10.DBX7.4", type = EDataType.BOOL)
    private Boolean DBX74;

    @S7Variable(address = "DB10.DBX7.5", type = EDataType.BOOL)
    private Boolean DBX75;

    @S7Variable(address = "DB10.DBX7.6", type = EDataType.BOOL)
    private Boolean DBX76;

    @S7Variable(address = "DB10.DBX7.7", type = EDataType.BOOL)
    private Boolean DBX77;

    /**
     * Every field in the class is typed BOOL, so toS7Value never reaches its switch for this
     * packer; the numeric cases there matter only for packers that hold words or reals.
     */
    @S7Variable(address = "DB10.DBX8.0", type = EDataType.BOOL)
    private Boolean DBX80;

    @S7Variable(address = "DB10.DBX8.1", type = EDataType.BOOL)
    private Boolean DBX81;

    @S7Variable(address = "DB10.DBX8.2", type = EDataType.BOOL)
    private Boolean DBX82;

    @S7Variable(address = "DB10.DBX8.3", type = EDataType.BOOL)
    private Boolean DBX83;

    @S7Variable(address = "DB10.DBX8.4", type = EDataType.BOOL)
    private Boolean DBX84;

    @S7Variable(address = "DB10.DBX8.5", type = EDataType.BOOL)
    private Boolean DBX85;

    @S7Variable(address = "DB10.DBX8.6", type = EDataType.BOOL)
    private Boolean DBX86;

    @S7Variable(address = "DB10.DBX8.7", type = EDataType.BOOL)
    private Boolean DBX87;

    /**
     * DBX97 is offset 9*8+7 = 79 and is the last name with a one-digit byte; from byte 10 on, the
     * names gain a digit.
     */
    @S7Variable(address = "DB10.DBX9.0", type = EDataType.BOOL)
    private Boolean DBX90;

    @S7Variable(address = "DB10.DBX9.1", type = EDataType.BOOL)
    private Boolean DBX91;

    @S7Variable(address = "DB10.DBX9.2", type = EDataType.BOOL)
    private Boolean DBX92;

    @S7Variable(address = "DB10.DBX9.3", type = EDataType.BOOL)
    private Boolean DBX93;

    @S7Variable(address = "DB10.DBX9.4", type = EDataType.BOOL)
    private Boolean DBX94;

    @S7Variable(address = "DB10.DBX9.5", type = EDataType.BOOL)
    private Boolean DBX95;

    @S7Variable(address = "DB10.DBX9.6", type = EDataType.BOOL)
    private Boolean DBX96;

    @S7Variable(address = "DB10.DBX9.7", type = EDataType.BOOL)
    private Boolean DBX97;

    /**
     * DBX100 is byte 10 bit 0, offset 80, while DBX10 earlier is byte 1 bit 0, offset 8.
     */
    @S7Variable(address = "DB10.DBX10.0", type = EDataType.BOOL)
    private Boolean DBX100;

    @S7Variable(address = "DB10.DBX10.1", type = EDataType.BOOL)
    private Boolean DBX101;

    @S7Variable(address = "DB10.DBX10.2", type = EDataType.BOOL)
    private Boolean DBX102;

    @S7Variable(address = "DB10.DBX10.3", type = EDataType.BOOL)
    private Boolean DBX103;

    @S7Variable(address = "DB10.DBX10.4", type = EDataType.BOOL)
    private Boolean DBX104;

    @S7Variable(address = "DB10.DBX10.5", type = EDataType.BOOL)
    private Boolean DBX105;

    @S7Variable(address = "DB10.DBX10.6", type = EDataType.BOOL)
    private Boolean DBX106;

    @S7Variable(address = "DB10.DBX10.7", type = EDataType.BOOL)
    private Boolean DBX107;

    /**
     * A read of this class builds one S7Parameter per mapped field, up to 320 items, and hands
     * them to the library's read in a single call; how that list travels over the connection is
     * left to the library.
     */
    @S7Variable(address = "DB10.DBX11.0", type = EDataType.BOOL)
    private Boolean DBX110;

    @S7Variable(address = "DB10.DBX11.1", type = EDataType.BOOL)
    private Boolean DBX111;

    @S7Variable(address = "DB10.DBX11.2", type = EDataType.BOOL)
    private Boolean DBX112;

    @S7Variable(address = "DB10.DBX11.3", type = EDataType.BOOL)
    private Boolean DBX113;

    @S7Variable(address = "DB10.DBX11.4", type = EDataType.BOOL)
    private Boolean DBX114;

    @S7Variable(address = "DB10.DBX11.5", type = EDataType.BOOL)
    private Boolean DBX115;

    @S7Variable(address = "DB10.DBX11.6", type = EDataType.BOOL)
    private Boolean DBX116;

    @S7Variable(address = "DB10.DBX11.7", type = EDataType.BOOL)
    private Boolean DBX117;

    /**
     * The getters return Boolean, not boolean, so a caller that unboxes a field that is still
     * null, such as DBX120 before any read, gets a NullPointerException.
     */
    @S7Variable(address = "DB10.DBX12.0", type = EDataType.BOOL)
    private Boolean DBX120;

    @S7Variable(address = "DB10.DBX12.1", type = EDataType.BOOL)
    private Boolean DBX121;

    @S7Variable(address = "DB10.DBX12.2", type = EDataType.BOOL)
    private Boolean DBX122;

    @S7Variable(address = "DB10.DBX12.3", type = EDataType.BOOL)
    private Boolean DBX123;

    @S7Variable(address = "DB10.DBX12.4", type = EDataType.BOOL)
    private Boolean DBX124;

    @S7Variable(address = "DB10.DBX12.5", type = EDataType.BOOL)
    private Boolean DBX125;

    @S7Variable(address = "DB10.DBX12.6", type = EDataType.BOOL)
    private Boolean DBX126;

    @S7Variable(address = "DB10.DBX12.7", type = EDataType.BOOL)
    private Boolean DBX127;

    /**
     * DBX13.0 is offset 13*8 = 104. Bytes 12 and 13 form DB10.DBW12, with DBX12.0 as bit 8 of that
     * word.
     */
    @S7Variable(address = "DB10.DBX13.0", type = EDataType.BOOL)
    private Boolean DBX130;

    @S7Variable(address = "DB10.DBX13.1", type = EDataType.BOOL)
    private Boolean DBX131;

    @S7Variable(address = "DB10.DBX13.2", type = EDataType.BOOL)
    private Boolean DBX132;

    @S7Variable(address = "DB10.DBX13.3", type = EDataType.BOOL)
    private Boolean DBX133;

    @S7Variable(address = "DB10.DBX13.4", type = EDataType.BOOL)
    private Boolean DBX134;

    @S7Variable(address = "DB10.DBX13.5", type = EDataType.BOOL)
    private Boolean DBX135;

    @S7Variable(address = "DB10.DBX13.6", type = EDataType.BOOL)
    private Boolean DBX136;

    @S7Variable(address = "DB10.DBX13.7", type = EDataType.BOOL)
    private Boolean DBX137;

    /**
     * The class declares no constructor, so Java supplies the no-argument one that
     * S7Serializer.createInstance needs for read(Class). Adding only a constructor with parameters
     * would make that path throw IllegalStateException.
     */
    @S7Variable(address = "DB10.DBX14.0", type = EDataType.BOOL)
    private Boolean DBX140;

    @S7Variable(address = "DB10.DBX14.1", type = EDataType.BOOL)
    private Boolean DBX141;

    @S7Variable(address = "DB10.DBX14.2", type = EDataType.BOOL)
    private Boolean DBX142;

    @S7Variable(address = "DB10.DBX14.3", type = EDataType.BOOL)
    private Boolean DBX143;

    @S7Variable(address = "DB10.DBX14.4", type = EDataType.BOOL)
    private Boolean DBX144;

    @S7Variable(address = "DB10.DBX14.5", type = EDataType.BOOL)
    private Boolean DBX145;

    @S7Variable(address = "DB10.DBX14.6", type = EDataType.BOOL)
    private Boolean DBX146;

    @S7Variable(address = "DB10.DBX14.7", type = EDataType.BOOL)
    private Boolean DBX147;

    /**
     * Byte 15 closes the second block of eight bytes, offsets 64 to 15*8+7 = 127, bringing the
     * field count to 128.
     */
    @S7Variable(address = "DB10.DBX15.0", type = EDataType.BOOL)
    private Boolean DBX150;

    @S7Variable(address = "DB10.DBX15.1", type = EDataType.BOOL)
    private Boolean DBX151;

    @S7Variable(address = "DB10.DBX15.2", type = EDataType.BOOL)
    private Boolean DBX152;

    @S7Variable(address = "DB10.DBX15.3", type = EDataType.BOOL)
    private Boolean DBX153;

    @S7Variable(address = "DB10.DBX15.4", type = EDataType.BOOL)
    private Boolean DBX154;

    @S7Variable(address = "DB10.DBX15.5", type = EDataType.BOOL)
    private Boolean DBX155;

    @S7Variable(address = "DB10.DBX15.6", type = EDataType.BOOL)
    private Boolean DBX156;

    @S7Variable(address = "DB10.DBX15.7", type = EDataType.BOOL)
    private Boolean DBX157;

    /**
     * DBX160 is offset 16*8 = 128, the first bit past the first 16 bytes.
     */
    @S7Variable(address = "DB10.DBX16.0", type = EDataType.BOOL)
    private Boolean DBX160;

    @S7Variable(address = "DB10.DBX16.1", type = EDataType.BOOL)
    private Boolean DBX161;

    @S7Variable(address = "DB10.DBX16.2", type = EDataType.BOOL)
    private Boolean DBX162;

    @S7Variable(address = "DB10.DBX16.3", type = EDataType.BOOL)
    private Boolean DBX163;

    @S7Variable(address = "DB10.DBX16.4", type = EDataType.BOOL)
    private Boolean DBX164;

    @S7Variable(address = "DB10.DBX16.5", type = EDataType.BOOL)
    private Boolean DBX165;

    @S7Variable(address = "DB10.DBX16.6", type = EDataType.BOOL)
    private Boolean DBX166;

    @S7Variable(address = "DB10.DBX16.7", type = EDataType.BOOL)
    private Boolean DBX167;

    /**
     * Lombok's toString prints every one of the 320 fields, nulls included, so logging an instance
     * produces one very long line.
     */
    @S7Variable(address = "DB10.DBX17.0", type = EDataType.BOOL)
    private Boolean DBX170;

    @S7Variable(address = "DB10.DBX17.1", type = EDataType.BOOL)
    private Boolean DBX171;

    @S7Variable(address = "DB10.DBX17.2", type = EDataType.BOOL)
    private Boolean DBX172;

    @S7Variable(address = "DB10.DBX17.3", type = EDataType.BOOL)
    private Boolean DBX173;

    @S7Variable(address = "DB10.DBX17.4", type = EDataType.BOOL)
    private Boolean DBX174;

    @S7Variable(address = "DB10.DBX17.5", type = EDataType.BOOL)
    private Boolean DBX175;

    @S7Variable(address = "DB10.DBX17.6", type = EDataType.BOOL)
    private Boolean DBX176;

    @S7Variable(address = "DB10.DBX17.7", type = EDataType.BOOL)
    private Boolean DBX177;

    /**
     * These fields are private. S7Serializer.mappedFields calls setAccessible on each one before
     * get and set, and otherwise the IllegalAccessException would surface as
     * IllegalStateException.
     */
    @S7Variable(address = "DB10.DBX18.0", type = EDataType.BOOL)
    private Boolean DBX180;

    @S7Variable(address = "DB10.DBX18.1", type = EDataType.BOOL)
    private Boolean DBX181;

    @S7Variable(address = "DB10.DBX18.2", type = EDataType.BOOL)
    private Boolean DBX182;

    @S7Variable(address = "DB10.DBX18.3", type = EDataType.BOOL)
    private Boolean DBX183;

    @S7Variable(address = "DB10.DBX18.4", type = EDataType.BOOL)
    private Boolean DBX184;

    @S7Variable(address = "DB10.DBX18.5", type = EDataType.BOOL)
    private Boolean DBX185;

    @S7Variable(address = "DB10.DBX18.6", type = EDataType.BOOL)
    private Boolean DBX186;

    @S7Variable(address = "DB10.DBX18.7", type = EDataType.BOOL)
    private Boolean DBX187;

    /**
     * Byte 19 covers offsets 152 to 159, so after it 160 fields, exactly half of the area, have
     * been declared.
     */
    @S7Variable(address = "DB10.DBX19.0", type = EDataType.BOOL)
    private Boolean DBX190;

    @S7Variable(address = "DB10.DBX19.1", type = EDataType.BOOL)
    private Boolean DBX191;

    @S7Variable(address = "DB10.DBX19.2", type = EDataType.BOOL)
    private Boolean DBX192;

    @S7Variable(address = "DB10.DBX19.3", type = EDataType.BOOL)
    private Boolean DBX193;

    @S7Variable(address = "DB10.DBX19.4", type = EDataType.BOOL)
    private Boolean DBX194;

    @S7Variable(address = "DB10.DBX19.5", type = EDataType.BOOL)
    private Boolean DBX195;

    @S7Variable(address = "DB10.DBX19.6", type = EDataType.BOOL)
    private Boolean DBX196;

    @S7Variable(address = "DB10.DBX19.7", type = EDataType.BOOL)
    private Boolean DBX197;

    /**
     * DBX200 is offset 20*8 = 160, the start of the second half of the 40 bytes.
     */
    @S7Variable(address = "DB10.DBX20.0", type = EDataType.BOOL)
    private Boolean DBX200;

    @S7Variable(address = "DB10.DBX20.1", type = EDataType.BOOL)
    private Boolean DBX201;

    @S7Variable(address = "DB10.DBX20.2", type = EDataType.BOOL)
    private Boolean DBX202;

    @S7Variable(address = "DB10.DBX20.3", type = EDataType.BOOL)
    private Boolean DBX203;

    @S7Variable(address = "DB10.DBX20.4", type = EDataType.BOOL)
    private Boolean DBX204;

    @S7Variable(address = "DB10.DBX20.5", type = EDataType.BOOL)
    private Boolean DBX205;

    @S7Variable(address = "DB10.DBX20.6", type = EDataType.BOOL)
    private Boolean DBX206;

    @S7Variable(address = "DB10.DBX20.7", type = EDataType.BOOL)
    private Boolean DBX207;

    /**
     * After a read, every mapped field holds the value from that read's result, so writing the
     * instance back unchanged sends all 320 bits with those values. To change one bit, set it on
     * an instance whose other fields are null.
     */
    @S7Variable(address = "DB10.DBX21.0", type = EDataType.BOOL)
    private Boolean DBX210;

    @S7Variable(address = "DB10.DBX21.1", type = EDataType.BOOL)
    private Boolean DBX211;

    @S7Variable(address = "DB10.DBX21.2", type = EDataType.BOOL)
    private Boolean DBX212;

    @S7Variable(address = "DB10.DBX21.3", type = EDataType.BOOL)
    private Boolean DBX213;

    @S7Variable(address = "DB10.DBX21.4", type = EDataType.BOOL)
    private Boolean DBX214;

    @S7Variable(address = "DB10.DBX21.5", type = EDataType.BOOL)
    private Boolean DBX215;

    @S7Variable(address = "DB10.DBX21.6", type = EDataType.BOOL)
    private Boolean DBX216;

    @S7Variable(address = "DB10.DBX21.7", type = EDataType.BOOL)
    private Boolean DBX217;

    /**
     * Bytes 22 and 23 form DB10.DBW22. DBX22.0 is offset 176 and is bit 8 of that word, because
     * the first byte is the high byte.
     */
    @S7Variable(address = "DB10.DBX22.0", type = EDataType.BOOL)
    private Boolean DBX220;

    @S7Variable(address = "DB10.DBX22.1", type = EDataType.BOOL)
    private Boolean DBX221;

    @S7Variable(address = "DB10.DBX22.2", type = EDataType.BOOL)
    private Boolean DBX222;

    @S7Variable(address = "DB10.DBX22.3", type = EDataType.BOOL)
    private Boolean DBX223;

    @S7Variable(address = "DB10.DBX22.4", type = EDataType.BOOL)
    private Boolean DBX224;

    @S7Variable(address = "DB10.DBX22.5", type = EDataType.BOOL)
    private Boolean DBX225;

    @S7Variable(address = "DB10.DBX22.6", type = EDataType.BOOL)
    private Boolean DBX226;

    @S7Variable(address = "DB10.DBX22.7", type = EDataType.BOOL)
    private Boolean DBX227;

    /**
     * Bytes 20 to 23 form DB10.DBD20. DBX23.7 is offset 23*8+7 = 191, the last bit of that double
     * word.
     */
    @S7Variable(address = "DB10.DBX23.0", type = EDataType.BOOL)
    private Boolean DBX230;

    @S7Variable(address = "DB10.DBX23.1", type = EDataType.BOOL)
    private Boolean DBX231;

    @S7Variable(address = "DB10.DBX23.2", type = EDataType.BOOL)
    private Boolean DBX232;

    @S7Variable(address = "DB10.DBX23.3", type = EDataType.BOOL)
    private Boolean DBX233;

    @S7Variable(address = "DB10.DBX23.4", type = EDataType.BOOL)
    private Boolean DBX234;

    @S7Variable(address = "DB10.DBX23.5", type = EDataType.BOOL)
    private Boolean DBX235;

    @S7Variable(address = "DB10.DBX23.6", type = EDataType.BOOL)
    private Boolean DBX236;

    @S7Variable(address = "DB10.DBX23.7", type = EDataType.BOOL)
    private Boolean DBX237;

    /**
     * DBX24.0 is offset 24*8 = 192, which marks 60 percent of the 320 bits.
     */
    @S7Variable(address = "DB10.DBX24.0", type = EDataType.BOOL)
    private Boolean DBX240;

    @S7Variable(address = "DB10.DBX24.1", type = EDataType.BOOL)
    private Boolean DBX241;

    @S7Variable(address = "DB10.DBX24.2", type = EDataType.BOOL)
    private Boolean DBX242;

    @S7Variable(address = "DB10.DBX24.3", type = EDataType.BOOL)
    private Boolean DBX243;

    @S7Variable(address = "DB10.DBX24.4", type = EDataType.BOOL)
    private Boolean DBX244;

    @S7Variable(address = "DB10.DBX24.5", type = EDataType.BOOL)
    private Boolean DBX245;

    @S7Variable(address = "DB10.DBX24.6", type = EDataType.BOOL)
    private Boolean DBX246;

    @S7Variable(address = "DB10.DBX24.7", type = EDataType.BOOL)
    private Boolean DBX247;

    /**
     * If a result cannot be stored, readInto stops at that field and throws IllegalStateException.
     * Fields earlier in the list then already hold the new values, while later ones keep whatever
     * they held before.
     */
    @S7Variable(address = "DB10.DBX25.0", type = EDataType.BOOL)
    private Boolean DBX250;

    @S7Variable(address = "DB10.DBX25.1", type = EDataType.BOOL)
    private Boolean DBX251;

    @S7Variable(address = "DB10.DBX25.2", type = EDataType.BOOL)
    private Boolean DBX252;

    @S7Variable(address = "DB10.DBX25.3", type = EDataType.BOOL)
    private Boolean DBX253;

    @S7Variable(address = "DB10.DBX25.4", type = EDataType.BOOL)
    private Boolean DBX254;

    @S7Variable(address = "DB10.DBX25.5", type = EDataType.BOOL)
    private Boolean DBX255;

    @S7Variable(address = "DB10.DBX25.6", type = EDataType.BOOL)
    private Boolean DBX256;

    @S7Variable(address = "DB10.DBX25.7", type = EDataType.BOOL)
    private Boolean DBX257;

    /**
     * DBX26.0 is offset 26*8 = 208. Bytes 26 and 27 form DB10.DBW26.
     */
    @S7Variable(address = "DB10.DBX26.0", type = EDataType.BOOL)
    private Boolean DBX260;

    @S7Variable(address = "DB10.DBX26.1", type = EDataType.BOOL)
    private Boolean DBX261;

    @S7Variable(address = "DB10.DBX26.2", type = EDataType.BOOL)
    private Boolean DBX262;

    @S7Variable(address = "DB10.DBX26.3", type = EDataType.BOOL)
    private Boolean DBX263;

    @S7Variable(address = "DB10.DBX26.4", type = EDataType.BOOL)
    private Boolean DBX264;

    @S7Variable(address = "DB10.DBX26.5", type = EDataType.BOOL)
    private Boolean DBX265;

    @S7Variable(address = "DB10.DBX26.6", type = EDataType.BOOL)
    private Boolean DBX266;

    @S7Variable(address = "DB10.DBX26.7", type = EDataType.BOOL)
    private Boolean DBX267;

    /**
     * mappedFields uses getDeclaredFields on the packer's clazz, which lists only the fields
     * declared in this class. A bit added as a field of PLCStationPackReader would therefore not
     * be read or written through this class.
     */
    @S7Variable(address = "DB10.DBX27.0", type = EDataType.BOOL)
    private Boolean DBX270;

    @S7Variable(address = "DB10.DBX27.1", type = EDataType.BOOL)
    private Boolean DBX271;

    @S7Variable(address = "DB10.DBX27.2", type = EDataType.BOOL)
    private Boolean DBX272;

    @S7Variable(address = "DB10.DBX27.3", type = EDataType.BOOL)
    private Boolean DBX273;

    @S7Variable(address = "DB10.DBX27.4", type = EDataType.BOOL)
    private Boolean DBX274;

    @S7Variable(address = "DB10.DBX27.5", type = EDataType.BOOL)
    private Boolean DBX275;

    @S7Variable(address = "DB10.DBX27.6", type = EDataType.BOOL)
    private Boolean DBX276;

    @S7Variable(address = "DB10.DBX27.7", type = EDataType.BOOL)
    private Boolean DBX277;

    /**
     * DBX28.0 is offset 28*8 = 224. Bytes 28 to 31 form DB10.DBD28.
     */
    @S7Variable(address = "DB10.DBX28.0", type = EDataType.BOOL)
    private Boolean DBX280;

    @S7Variable(address = "DB10.DBX28.1", type = EDataType.BOOL)
    private Boolean DBX281;

    @S7Variable(address = "DB10.DBX28.2", type = EDataType.BOOL)
    private Boolean DBX282;

    @S7Variable(address = "DB10.DBX28.3", type = EDataType.BOOL)
    private Boolean DBX283;

    @S7Variable(address = "DB10.DBX28.4", type = EDataType.BOOL)
    private Boolean DBX284;

    @S7Variable(address = "DB10.DBX28.5", type = EDataType.BOOL)
    private Boolean DBX285;

    @S7Variable(address = "DB10.DBX28.6", type = EDataType.BOOL)
    private Boolean DBX286;

    @S7Variable(address = "DB10.DBX28.7", type = EDataType.BOOL)
    private Boolean DBX287;

    /**
     * DBX29.7 is offset 29*8+7 = 239, so 240 fields, three quarters of the area, are declared by
     * the end of this byte.
     */
    @S7Variable(address = "DB10.DBX29.0", type = EDataType.BOOL)
    private Boolean DBX290;

    @S7Variable(address = "DB10.DBX29.1", type = EDataType.BOOL)
    private Boolean DBX291;

    @S7Variable(address = "DB10.DBX29.2", type = EDataType.BOOL)
    private Boolean DBX292;

    @S7Variable(address = "DB10.DBX29.3", type = EDataType.BOOL)
    private Boolean DBX293;

    @S7Variable(address = "DB10.DBX29.4", type = EDataType.BOOL)
    private Boolean DBX294;

    @S7Variable(address = "DB10.DBX29.5", type = EDataType.BOOL)
    private Boolean DBX295;

    @S7Variable(address = "DB10.DBX29.6", type = EDataType.BOOL)
    private Boolean DBX296;

    @S7Variable(address = "DB10.DBX29.7", type = EDataType.BOOL)
    private Boolean DBX297;

    /**
     * DBX300 is byte 30 bit 0, offset 240. Its name has the same width as DBX100, and the byte is
     * read from every digit but the last.
     */
    @S7Variable(address = "DB10.DBX30.0", type = EDataType.BOOL)
    private Boolean DBX300;

    @S7Variable(address = "DB10.DBX30.1", type = EDataType.BOOL)
    private Boolean DBX301;

    @S7Variable(address = "DB10.DBX30.2", type = EDataType.BOOL)
    private Boolean DBX302;

    @S7Variable(address = "DB10.DBX30.3", type = EDataType.BOOL)
    private Boolean DBX303;

    @S7Variable(address = "DB10.DBX30.4", type = EDataType.BOOL)
    private Boolean DBX304;

    @S7Variable(address = "DB10.DBX30.5", type = EDataType.BOOL)
    private Boolean DBX305;

    @S7Variable(address = "DB10.DBX30.6", type = EDataType.BOOL)
    private Boolean DBX306;

    @S7Variable(address = "DB10.DBX30.7", type = EDataType.BOOL)
    private Boolean DBX307;

    /**
     * DBX31.7 is offset 255, the last bit of the double word DB10.DBD28 and of the first 32 bytes.
     */
    @S7Variable(address = "DB10.DBX31.0", type = EDataType.BOOL)
    private Boolean DBX310;

    @S7Variable(address = "DB10.DBX31.1", type = EDataType.BOOL)
    private Boolean DBX311;

    @S7Variable(address = "DB10.DBX31.2", type = EDataType.BOOL)
    private Boolean DBX312;

    @S7Variable(address = "DB10.DBX31.3", type = EDataType.BOOL)
    private Boolean DBX313;

    @S7Variable(address = "DB10.DBX31.4", type = EDataType.BOOL)
    private Boolean DBX314;

    @S7Variable(address = "DB10.DBX31.5", type = EDataType.BOOL)
    private Boolean DBX315;

    @S7Variable(address = "DB10.DBX31.6", type = EDataType.BOOL)
    private Boolean DBX316;

    @S7Variable(address = "DB10.DBX31.7", type = EDataType.BOOL)
    private Boolean DBX317;

    /**
     * DBX32.0 is offset 32*8 = 256. Bytes 32 and 33 form DB10.DBW32.
     */
    @S7Variable(address = "DB10.DBX32.0", type = EDataType.BOOL)
    private Boolean DBX320;

    @S7Variable(address = "DB10.DBX32.1", type = EDataType.BOOL)
    private Boolean DBX321;

    @S7Variable(address = "DB10.DBX32.2", type = EDataType.BOOL)
    private Boolean DBX322;

    @S7Variable(address = "DB10.DBX32.3", type = EDataType.BOOL)
    private Boolean DBX323;

    @S7Variable(address = "DB10.DBX32.4", type = EDataType.BOOL)
    private Boolean DBX324;

    @S7Variable(address = "DB10.DBX32.5", type = EDataType.BOOL)
    private Boolean DBX325;

    @S7Variable(address = "DB10.DBX32.6", type = EDataType.BOOL)
    private Boolean DBX326;

    @S7Variable(address = "DB10.DBX32.7", type = EDataType.BOOL)
    private Boolean DBX327;

    /**
     * DBX33.0 is offset 264. Each byte's eight fields run from name suffix 0 to 7 without gaps, so
     * every bit of the byte has a field.
     */
    @S7Variable(address = "DB10.DBX33.0", type = EDataType.BOOL)
    private Boolean DBX330;

    @S7Variable(address = "DB10.DBX33.1", type = EDataType.BOOL)
    private Boolean DBX331;

    @S7Variable(address = "DB10.DBX33.2", type = EDataType.BOOL)
    private Boolean DBX332;

    @S7Variable(address = "DB10.DBX33.3", type = EDataType.BOOL)
    private Boolean DBX333;

    @S7Variable(address = "DB10.DBX33.4", type = EDataType.BOOL)
    private Boolean DBX334;

    @S7Variable(address = "DB10.DBX33.5", type = EDataType.BOOL)
    private Boolean DBX335;

    @S7Variable(address = "DB10.DBX33.6", type = EDataType.BOOL)
    private Boolean DBX336;

    @S7Variable(address = "DB10.DBX33.7", type = EDataType.BOOL)
    private Boolean DBX337;

    /**
     * DBX340 is offset 34*8 = 272, the first of the eight bits of byte 34.
     */
    @S7Variable(address = "DB10.DBX34.0", type = EDataType.BOOL)
    private Boolean DBX340;

    @S7Variable(address = "DB10.DBX34.1", type = EDataType.BOOL)
    private Boolean DBX341;

    @S7Variable(address = "DB10.DBX34.2", type = EDataType.BOOL)
    private Boolean DBX342;

    @S7Variable(address = "DB10.DBX34.3", type = EDataType.BOOL)
    private Boolean DBX343;

    @S7Variable(address = "DB10.DBX34.4", type = EDataType.BOOL)
    private Boolean DBX344;

    @S7Variable(address = "DB10.DBX34.5", type = EDataType.BOOL)
    private Boolean DBX345;

    @S7Variable(address = "DB10.DBX34.6", type = EDataType.BOOL)
    private Boolean DBX346;

    @S7Variable(address = "DB10.DBX34.7", type = EDataType.BOOL)
    private Boolean DBX347;

    /**
     * DBX35.7 is offset 287, closing DB10.DBD32, which covers bytes 32 to 35.
     */
    @S7Variable(address = "DB10.DBX35.0", type = EDataType.BOOL)
    private Boolean DBX350;

    @S7Variable(address = "DB10.DBX35.1", type = EDataType.BOOL)
    private Boolean DBX351;

    @S7Variable(address = "DB10.DBX35.2", type = EDataType.BOOL)
    private Boolean DBX352;

    @S7Variable(address = "DB10.DBX35.3", type = EDataType.BOOL)
    private Boolean DBX353;

    @S7Variable(address = "DB10.DBX35.4", type = EDataType.BOOL)
    private Boolean DBX354;

    @S7Variable(address = "DB10.DBX35.5", type = EDataType.BOOL)
    private Boolean DBX355;

    @S7Variable(address = "DB10.DBX35.6", type = EDataType.BOOL)
    private Boolean DBX356;

    @S7Variable(address = "DB10.DBX35.7", type = EDataType.BOOL)
    private Boolean DBX357;

    /**
     * Bytes 36 to 39 form DB10.DBD36, the last double word of the area. DBX36.0 is offset 288.
     */
    @S7Variable(address = "DB10.DBX36.0", type = EDataType.BOOL)
    private Boolean DBX360;

    @S7Variable(address = "DB10.DBX36.1", type = EDataType.BOOL)
    private Boolean DBX361;

    @S7Variable(address = "DB10.DBX36.2", type = EDataType.BOOL)
    private Boolean DBX362;

    @S7Variable(address = "DB10.DBX36.3", type = EDataType.BOOL)
    private Boolean DBX363;

    @S7Variable(address = "DB10.DBX36.4", type = EDataType.BOOL)
    private Boolean DBX364;

    @S7Variable(address = "DB10.DBX36.5", type = EDataType.BOOL)
    private Boolean DBX365;

    @S7Variable(address = "DB10.DBX36.6", type = EDataType.BOOL)
    private Boolean DBX366;

    @S7Variable(address = "DB10.DBX36.7", type = EDataType.BOOL)
    private Boolean DBX367;

    /**
     * DBX37.0 is offset 37*8 = 296. Its bits are bits 8 to 15 of DB10.DBD36's upper word, counting
     * from the low end of that word.
     */
    @S7Variable(address = "DB10.DBX37.0", type = EDataType.BOOL)
    private Boolean DBX370;

    @S7Variable(address = "DB10.DBX37.1", type = EDataType.BOOL)
    private Boolean DBX371;

    @S7Variable(address = "DB10.DBX37.2", type = EDataType.BOOL)
    private Boolean DBX372;

    @S7Variable(address = "DB10.DBX37.3", type = EDataType.BOOL)
    private Boolean DBX373;

    @S7Variable(address = "DB10.DBX37.4", type = EDataType.BOOL)
    private Boolean DBX374;

    @S7Variable(address = "DB10.DBX37.5", type = EDataType.BOOL)
    private Boolean DBX375;

    @S7Variable(address = "DB10.DBX37.6", type = EDataType.BOOL)
    private Boolean DBX376;

    @S7Variable(address = "DB10.DBX37.7", type = EDataType.BOOL)
    private Boolean DBX377;

    /**
     * Bytes 38 and 39 form DB10.DBW38, the last word of the area. DBX38.0 is offset 304 and is bit
     * 8 of that word.
     */
    @S7Variable(address = "DB10.DBX38.0", type = EDataType.BOOL)
    private Boolean DBX380;

    @S7Variable(address = "DB10.DBX38.1", type = EDataType.BOOL)
    private Boolean DBX381;

    @S7Variable(address = "DB10.DBX38.2", type = EDataType.BOOL)
    private Boolean DBX382;

    @S7Variable(address = "DB10.DBX38.3", type = EDataType.BOOL)
    private Boolean DBX383;

    @S7Variable(address = "DB10.DBX38.4", type = EDataType.BOOL)
    private Boolean DBX384;

    @S7Variable(address = "DB10.DBX38.5", type = EDataType.BOOL)
    private Boolean DBX385;

    @S7Variable(address = "DB10.DBX38.6", type = EDataType.BOOL)
    private Boolean DBX386;

    @S7Variable(address = "DB10.DBX38.7", type = EDataType.BOOL)
    private Boolean DBX387;

    /**
     * Byte 39 is the last byte mapped, covering offsets 312 to 319. A bit in byte 40 would need
     * its own field and address here, adding one item to each read.
     */
    @S7Variable(address = "DB10.DBX39.0", type = EDataType.BOOL)
    private Boolean DBX390;

    @S7Variable(address = "DB10.DBX39.1", type = EDataType.BOOL)
    private Boolean DBX391;

    @S7Variable(address = "DB10.DBX39.2", type = EDataType.BOOL)
    private Boolean DBX392;

    @S7Variable(address = "DB10.DBX39.3", type = EDataType.BOOL)
    private Boolean DBX393;

    @S7Variable(address = "DB10.DBX39.4", type = EDataType.BOOL)
    private Boolean DBX394;

    @S7Variable(address = "DB10.DBX39.5", type = EDataType.BOOL)
    private Boolean DBX395;

    @S7Variable(address = "DB10.DBX39.6", type = EDataType.BOOL)
    private Boolean DBX396;

    /**
     * DBX397 is the last of the 320 fields, at offset 39*8+7 = 319.
     */
    @S7Variable(address = "DB10.DBX39.7", type = EDataType.BOOL)
    private Boolean DBX397;

}
