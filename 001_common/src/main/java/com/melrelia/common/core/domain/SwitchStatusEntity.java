package com.melrelia.common.core.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * The row and the status a switchStatus call sets.
 */
@Data
public class SwitchStatusEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String statusFlag;
}
