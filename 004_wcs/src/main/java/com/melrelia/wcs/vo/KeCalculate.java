/*
 * Holds the largest and average K and E values as plain ints, with a reflective helper that sets
 * every one of them to a single value.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.lang.reflect.Field;

/**
 * K/E 最大值与平均值
 */
@Data
public class KeCalculate {
    private int K1max;
    private int K1avg;
    private int K2max;
    private int K2avg;
    private int K3max;
    private int K3avg;
    private int Ea1max;
    private int Ea1avg;
    private int Ea2max;
    private int Ea2avg;

    /**
     * Sets every int field declared in this class to value.
     */
    public void setAllFieldsToNegativeValue(int value) {
        // getDeclaredFields on the runtime class sees only that class's own fields, so a subclass
        // would reset its fields and not these.
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            // The fields are private, so access must be opened before setInt can write them.
            field.setAccessible(true);
            try {
                // Only primitive int fields are written; all ten value fields here pass this test.
                if (field.getType() == int.class) {
                    field.setInt(this, value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
