/*
 * Extends the BaseLocation record with container and goods details (name, batch, unit, colour,
 * state, wheel code, product count, specifications); Lombok @Data generates the accessors.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseLocation;

import lombok.Data;

/**
 * 包含物料信息的货位信息vo
 */
@Data
public class BaseLocationVo extends BaseLocation {

    private static final long serialVersionUID = 1L;


    private Long locationId;


    private String containerCode;


    private String extend1;


    private String goodName;


    private String batch;


    private String unit;


    private String color;


    private Integer state;


    private String wheelCode;


    private Long productNum;


    private String specifications;
}
