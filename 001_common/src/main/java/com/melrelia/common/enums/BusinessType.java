/*
 * Kinds of business operation, from OTHER to INTER, with no fields.
 */
package com.melrelia.common.enums;

/**
 * 业务操作类型
 */
public enum BusinessType {
    OTHER,
    INSERT,
    UPDATE,
    DELETE,
    GRANT,
    EXPORT,
    IMPORT,
    FORCE,
    GENCODE,
    CLEAN,
    INTER
}
