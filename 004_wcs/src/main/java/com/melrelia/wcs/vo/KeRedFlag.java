/*
 * Holds a spec plus one String flag for each K and Ea average and maximum, can fill every String
 * field with one value, and reports whether any flag equals Value.no.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.Value;
import lombok.Data;

import java.lang.reflect.Field;

@Data
public class KeRedFlag {
    private String spec;
    private String K1avg;
    private String K2avg;
    private String K3avg;
    private String Ea1avg;
    private String Ea2avg;
    private String K1max;
    private String K2max;
    private String K3max;
    private String Ea1max;
    private String Ea2max;


    /**
     * All eleven declared fields are Strings, so spec is overwritten along with the ten flags.
     */
    public void setAllFieldsToNegativeValue(String value) {
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                if (field.getType() == String.class) {
                    field.set(this, value);  // 将 String 值设为指定值
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the ten avg and max flags are compared with Value.no, and spec is ignored; the first
     * match returns true.
     */
    public boolean hasTrueFlag() {
        return Value.no.equals(K1avg) || Value.no.equals(K2avg)
                || Value.no.equals(K3avg)
                || Value.no.equals(Ea1avg) ||
                Value.no.equals(Ea2avg) || Value.no.equals(K1max)
                || Value.no.equals(K2max) || Value.no.equals(K3max) ||
                Value.no.equals(Ea1max) || Value.no.equals(Ea2max);
    }
}
