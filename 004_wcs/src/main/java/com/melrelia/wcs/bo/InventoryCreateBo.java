/*
 * Holds an inventory type code and container id, neither validated.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InventoryCreateBo implements Serializable {


    private Integer inventoryType;

    private Long containerId;

}
