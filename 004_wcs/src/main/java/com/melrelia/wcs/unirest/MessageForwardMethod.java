/*
 * Each constant pairs a path on the forwarding platform with a description; getUrl gives the path
 * that MessageForwardClient appends to its configured host.
 */
package com.melrelia.wcs.unirest;

/**
 * 消息转发方法枚举
 */
public enum MessageForwardMethod {

    // 发送出库追溯消息
    SENDQRINFO("/qrCode/sendQrCodeInfo", "发送出库追溯信息，接受方为追溯系统"),

    // 获取实时库存
    GETSTOCK("/msg/k3CloudStock/stock", "通过消息转发获取实时库存数据");

    private final String url;
    private final String name;

    MessageForwardMethod(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
