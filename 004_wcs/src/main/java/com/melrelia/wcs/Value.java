package com.melrelia.wcs;

import lombok.Data;

/**
 * @Description 字典keyValue
 */
@Data
public class Value {
    /**最大超温设置*/
    public static String dictLabelK1Max = "k1max";
    /**平均超温设置*/
    public static String dictLabelK1Avg = "k1avg";
    /**最大超温设置*/
    public static String dictLabelK2Max = "k2max";
    /**平均超温设置*/
    public static String dictLabelK2Avg = "k2avg";
    /**最大超温设置*/
    public static String dictLabelK3Max = "k3max";
    /**平均超温设置*/
    public static String dictLabelK3Avg = "k3avg";
    /**最大超温设置*/
    public static String dictLabelE1Max = "e1max";
    /**平均超温设置*/
    public static String dictLabelE1Avg = "e1avg";
    /**最大超温设置*/
    public static String dictLabelE2Max = "e2max";
    /**平均超温设置*/
    public static String dictLabelE2Avg = "e2avg";
    /** 新增入库任务屏蔽 */
    public static String specifications = "屏蔽";
    /**新增入库开关量合格*/
    public static String yes = "合格";
    /**新增入库开关量不合格*/
    public static String no = "不合格";
    /**入库AGV扫码*/
    public static String scanTypeAGV = "AGV扫码";
    /**入库堆垛机扫码*/
    public static String scanTypeDDJ = "堆垛机扫码";
}
