/*
 * Outcome of an operation, either SUCCESS or FAIL.
 */
package com.melrelia.common.enums;

/**
 * 操作状态
 */
public enum BusinessStatus {
    SUCCESS, FAIL
}
