/*
 * Serializable holder for a location's id and code; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.melrelia.wms.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * WMS库位视图对象 (base_location)
 */
@Data
public class BaseLocationVo implements Serializable {
    /**
     * Fixed serialization version; change it when field changes break stored or transmitted
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 库位编码 */
    private String locationCode;
}
