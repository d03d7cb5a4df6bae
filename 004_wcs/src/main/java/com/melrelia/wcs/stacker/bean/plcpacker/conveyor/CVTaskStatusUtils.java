/*
 * Decides two conveyor states from the telegram number, which it reads from an S7 PLC through a
 * shared ReadStateDataConveyorLine. A value of 1 makes getInStatus true, and that method also
 * prints any non-empty barcode and weight. A value of 0 makes InTaskCVDo true.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.conveyor;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.StringUtils;


public class CVTaskStatusUtils {

    public ReadStateDataConveyorLine readStateDataConveyorLine;

    public CVTaskStatusUtils(ReadStateDataConveyorLine readStateDataConveyorLine) {
        this.readStateDataConveyorLine = readStateDataConveyorLine;
    }

    public boolean getInStatus(S7PLC conveyorLineS7){
        // The Short result is unboxed for the comparison, so a null read throws
        // NullPointerException. Any value other than 1, including 0, returns false.
        if (readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7, ReadStateDataConveyorLine::getTelPackNr) == 1 ){
            if (StringUtils.isNotEmpty(readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7,ReadStateDataConveyorLine::getBarcode))){
                // The printed value comes from a second getFieldFromS7PLC call, not from the one
                // just tested.
                System.out.println("barcode: " + readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7,ReadStateDataConveyorLine::getBarcode));
            }
            if (StringUtils.isNotEmpty(readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7,ReadStateDataConveyorLine::getWeight))){
                System.out.println("weight: " + readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7,ReadStateDataConveyorLine::getWeight));
            }
            return true;
        }
        return false;
    }

    public Boolean InTaskCVDo(S7PLC conveyorLineS7){
        if (readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7, ReadStateDataConveyorLine::getTelPackNr) == 0) {
            return true;
        }
        return false;
    }

}
