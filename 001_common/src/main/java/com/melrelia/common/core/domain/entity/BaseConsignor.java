/*
 * A serializable consignor entity with no fields of its own.
 */
package com.melrelia.common.core.domain.entity;

import java.io.Serializable;

/**
 * 货主
 */
public class BaseConsignor implements Serializable {
    private static final long serialVersionUID = 1L;
}
