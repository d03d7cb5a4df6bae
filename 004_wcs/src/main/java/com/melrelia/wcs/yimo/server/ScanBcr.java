/*
 * Holds one global scan flag that any caller can read directly or change through the static
 * setter.
 */
package com.melrelia.wcs.yimo.server;

public class ScanBcr {

    public static boolean scanBcrTag = false;
    public static void setScanBcrTag(boolean scanBcrTag) {
        ScanBcr.scanBcrTag = scanBcrTag;
    }
}
