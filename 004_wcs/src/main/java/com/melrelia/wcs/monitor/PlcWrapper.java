/*
 * Bundles an S7 PLC client with its connection id and address, and reads one value from it as an
 * S7plcDb schema describes. EquipmentEventPublisher builds it through the Lombok builder.
 */
package com.melrelia.wcs.monitor;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class PlcWrapper {
    private long dbId;
    private String addr;
    private S7PLC s7PLC;


    /**
     * The schema's data type picks the client call. STRING reads count bytes from the DB block,
     * while BOOL, INT16 and INT32 read a single value, and any other type returns null. The
     * unchecked cast is erased, so a wrong expected type shows up as ClassCastException only where
     * the caller uses the result.
     */
    public <T> T read( S7plcDb dataSchema) {
        Object result = null;
        if(EDataType.STRING.equals(dataSchema.getDataType())){
            result=s7PLC.readByte( dataSchema.getDbBlock(), dataSchema.getCount());
        } else {
            switch (dataSchema.getDataType()) {
                case BOOL :
                    result = (s7PLC.readBoolean(dataSchema.getDbBlock()) ) ;
                    break;
                case INT16:
                    result = (s7PLC.readInt16(dataSchema.getDbBlock()));
                    break;
                case INT32:
                    result = (s7PLC.readInt32(dataSchema.getDbBlock()));
                    break;
                case STRING:
                    result = (s7PLC.readString(dataSchema.getDbBlock()));
                    break;
                default:
                    break;
            }
        }
        return (T) result;
    }


}
