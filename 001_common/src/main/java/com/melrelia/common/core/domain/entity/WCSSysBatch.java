package com.melrelia.common.core.domain.entity;

import java.io.Serializable;

/**
 * 批次 (an element of an out-task reservation's batch list)
 */
public class WCSSysBatch implements Serializable {
    private static final long serialVersionUID = 1L;
}
