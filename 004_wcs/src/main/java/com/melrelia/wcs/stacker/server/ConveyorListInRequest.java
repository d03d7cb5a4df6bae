/*
 * Holds one station's pending inbound box id; finishToLocationTask resets it to null.
 */
package com.melrelia.wcs.stacker.server;

import lombok.Data;

@Data
public class ConveyorListInRequest {
    private String boxId = null;

    public ConveyorListInRequest() {
    }

    public void finishToLocationTask() {
        this.boxId = null;
    }
}
