/*
 * Maps the DB102 data block of an S7 PLC onto a Java bean, binding each annotated field to a byte
 * address and data type so an S7 serializer can move the block to or from the controller as one
 * object. The block holds a header of command words, then two fork task records with the same
 * layout. Lombok generates getters, chained setters and toString, so a caller can fill several
 * fields in one expression before a write.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PLCPackWriter extends PLCPackReader<PLCPackWriter> {
  /**
   * Header words start at offset 0, two bytes each. plcCode and target default to 1, so a new
   * writer carries 1 in both words unless a caller sets them.
   */
  @S7Variable(address = "DB102.DBW0", type = EDataType.INT16)
  private Short plcCode = 1;
  @S7Variable(address = "DB102.DBW2", type = EDataType.INT16)
  private Short target = 1;
  @S7Variable(address = "DB102.DBW4", type = EDataType.INT16)
  private Short stop;
  @S7Variable(address = "DB102.DBW6", type = EDataType.INT16)
  private Short extend2;
  @S7Variable(address = "DB102.DBW8", type = EDataType.INT16)
  private Short extend3;
  /**
   * The first fork record runs from byte 10 to byte 63. INT16 words take two bytes, so addresses
   * step by 2: DBW10, DBW12, DBW14.
   */
  @S7Variable(address = "DB102.DBW10", type = EDataType.INT16)
  private Short forkTaskType1;
  @S7Variable(address = "DB102.DBW12", type = EDataType.INT16)
  private Short forkTaskGetX1;
  @S7Variable(address = "DB102.DBW14", type = EDataType.INT16)
  private Short forkTaskGetY1;
  @S7Variable(address = "DB102.DBW16", type = EDataType.INT16)
  private Short forkTaskGetZ1;
  @S7Variable(address = "DB102.DBW18", type = EDataType.INT16)
  private Short forkTaskPutX1;
  @S7Variable(address = "DB102.DBW20", type = EDataType.INT16)
  private Short forkTaskPutY1;
  @S7Variable(address = "DB102.DBW22", type = EDataType.INT16)
  private Short forkTaskPutZ1;
  @S7Variable(address = "DB102.DBW24", type = EDataType.INT16)
  private Short stackIndex1 = 0;
  /**
   * The INT32 code is a DBD double word of four bytes (26 to 29), so the next field starts at
   * DBW30.
   */
  @S7Variable(address = "DB102.DBD26", type = EDataType.INT32)
  private Integer forkTaskCode1;
  @S7Variable(address = "DB102.DBW30", type = EDataType.INT16)
  private Short taskType1;
  @S7Variable(address = "DB102.DBW32", type = EDataType.INT16)
  private Short extend4;
  @S7Variable(address = "DB102.DBW34", type = EDataType.INT16)
  private Short forkHeight1;
  @S7Variable(address = "DB102.DBW36", type = EDataType.INT16)
  private Short forkWidth1;
  @S7Variable(address = "DB102.DBW38", type = EDataType.INT16)
  private Short forkLength1;
  @S7Variable(address = "DB102.DBW40", type = EDataType.INT16)
  private Short forkWeight1;
  /**
   * An S7 string of 18 characters takes 20 bytes: two header bytes for maximum and actual length,
   * then the characters. That makes 42 plus 20 the next address, DBW62.
   */
  @S7Variable(address = "DB102.DBW42", type = EDataType.STRING, count = 18)
  private String forkBarCode1;
  @S7Variable(address = "DB102.DBW62", type = EDataType.INT16)
  private Short extend5;
  /**
   * The second fork record repeats the first one's layout shifted by 54 bytes. For example, the
   * task type moves from 10 to 64 and the barcode from 42 to 96.
   */
  @S7Variable(address = "DB102.DBW64", type = EDataType.INT16)
  private Short forkTaskType2;
  @S7Variable(address = "DB102.DBW66", type = EDataType.INT16)
  private Short forkTaskGetX2;
  @S7Variable(address = "DB102.DBW68", type = EDataType.INT16)
  private Short forkTaskGetY2;
  @S7Variable(address = "DB102.DBW70", type = EDataType.INT16)
  private Short forkTaskGetZ2;
  @S7Variable(address = "DB102.DBW72", type = EDataType.INT16)
  private Short forkTaskPutX2;
  @S7Variable(address = "DB102.DBW74", type = EDataType.INT16)
  private Short forkTaskPutY2;
  @S7Variable(address = "DB102.DBW76", type = EDataType.INT16)
  private Short forkTaskPutZ2;
  @S7Variable(address = "DB102.DBW78", type = EDataType.INT16)
  private Short stackIndex2;
  @S7Variable(address = "DB102.DBD80", type = EDataType.INT32)
  private Integer forkTaskCode2;
  @S7Variable(address = "DB102.DBW84", type = EDataType.INT16)
  private Short taskType2;
  @S7Variable(address = "DB102.DBW86", type = EDataType.INT16)
  private Short extend6;
  @S7Variable(address = "DB102.DBW88", type = EDataType.INT16)
  private Short forkHeight2;
  @S7Variable(address = "DB102.DBW90", type = EDataType.INT16)
  private Short forkWidth2;
  @S7Variable(address = "DB102.DBW92", type = EDataType.INT16)
  private Short forkLength2;
  @S7Variable(address = "DB102.DBW94", type = EDataType.INT16)
  private Short forkWeight2;
  @S7Variable(address = "DB102.DBW96", type = EDataType.STRING, count = 18)
  private String forkBarCode2;
  /**
   * The last mapped word ends the block at byte 117. The field after it has no S7Variable
   * annotation, so it has no address in DB102.
   */
  @S7Variable(address = "DB102.DBW116", type = EDataType.INT16)
  private Short extend7;
  // 其他
  private String taskMessage;

  /**
   * Builds a writer holding only the field defaults above, passing null to the parent constructor.
   */
  public PLCPackWriter() {
    super(null);
  }
}
