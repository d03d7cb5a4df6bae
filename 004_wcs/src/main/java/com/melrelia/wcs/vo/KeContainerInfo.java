/*
 * Carries one container's integer K and Ea average and qmes readings, with product count, market
 * order, line code and base container details, plus a reflective reset for the integers.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseContainerInfo;
import lombok.Data;

import java.lang.reflect.Field;

@Data
public class KeContainerInfo {
    private int K1avg;
    private int K2avg;
    private int K3avg;



    private int Ea1avg;
    private int Ea2avg;
    private int K1qmes;
    private int K2qmes;
    private int K3qmes;
    private int Ea1qmes;
    private int Ea2qmes;


    private double productNum;
    private String marketOrder;
    private String lineCode;
    private BaseContainerInfo baseContainerInfo;




    /**
     * Scans only this class's own declared fields and writes the same value into each int field,
     * so all ten readings change while productNum, the strings and baseContainerInfo stay
     * unchanged.
     */
    public void setAllFieldsToNegativeValue(int value) {
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                // 判断字段类型是否为 int
                if (field.getType() == int.class) {
                    field.setInt(this, value);  // 将 int 值设为指定值
                }
            } catch (IllegalAccessException e) {
                // A failed write is printed and the loop moves on to the next field.
                e.printStackTrace();
            }
        }
    }
}
