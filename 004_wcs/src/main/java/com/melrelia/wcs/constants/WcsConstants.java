/*
 * Shared string keys that name the source and destination sides.
 */
package com.melrelia.wcs.constants;

public class WcsConstants {

    public static final String SOURCE = "source";

    public static final String DEST = "dest";

}
