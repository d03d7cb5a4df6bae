/*
 * Prints whether a literal dimension string exactly equals SMALL's toString text.
 */
package com.melrelia.wcs.enums.stacker;

public class Test {
    public static void main(String[] args) {
        System.out.println("500mm×275mm×56mm".equals(ContainerSizeEnum.SMALL.toString()));
    }
}
