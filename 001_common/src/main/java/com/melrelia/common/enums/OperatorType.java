/*
 * Category of operator behind an action: OTHER, MANAGE or MOBILE.
 */
package com.melrelia.common.enums;

/**
 * 操作人类别
 */
public enum OperatorType {
    OTHER,
    MANAGE,
    MOBILE
}
