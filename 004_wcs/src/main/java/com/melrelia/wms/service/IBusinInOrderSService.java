package com.melrelia.wms.service;

/**
 * 入库订单头 Service接口 (injected by the in-task service; no member is called)
 */
public interface IBusinInOrderSService {
}
