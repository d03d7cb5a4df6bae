/*
 * Holds row, column, layer and tunnel values of one type T; Lombok setters return this for
 * chaining.
 */
package com.melrelia.wcs.stacker.util;

import lombok.Data;
import lombok.experimental.Accessors;

/***
 * @Description: 库位对象
 *
 */
@Data
@Accessors(chain = true)
public class LocationMap<T> {
    private T row;
    private T column;
    private T layer;
    private T Tunnel;
}
