/*
 * Bundles an S7 client with its connection id and address. read picks the S7PLC call that matches
 * the schema's data type and reads from the schema's dbBlock address.
 */
package com.melrelia.wcs.v2.monitor;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class PlcWrapper {
    private long dbId;
    private String addr;
    private S7PLC s7PLC;

    public  <T> T read(S7plcDb dataSchema){
        Object result = null;
        // STRING types are read as raw bytes, with the schema's count giving how many.
        if(EDataType.STRING.equals(dataSchema.getDataType())){
            result = s7PLC.readByte(dataSchema.getDbBlock(),dataSchema.getCount());
        }else{
            // Data types other than BOOL, INT16 and INT32 leave the result null.
            switch (dataSchema.getDataType()){
                case BOOL:
                    result =  s7PLC.readBoolean(dataSchema.getDbBlock());
                    break;
                case INT16:
                    result = s7PLC.readInt16(dataSchema.getDbBlock());
                    break;
                case INT32:
                    result = s7PLC.readInt32(dataSchema.getDbBlock());
                    break;
                case STRING:
                    result = s7PLC.readString(dataSchema.getDbBlock());
                    break;

            }
        }

        // The cast is unchecked, so a T that does not match shows up as a ClassCastException where
        // the caller assigns it.
        return (T) result;
    }

}
