/*
 * Unchecked exception that adds no state and no constructors.
 */
package com.melrelia.common.exception;

/**
 * 演示模式异常
 */
public class DemoModeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
}
