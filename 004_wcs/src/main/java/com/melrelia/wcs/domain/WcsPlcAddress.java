/*
 * Maps one row of table wcs_plc_address for MyBatis-Plus. Lombok generates accessors, setters that
 * return this for chaining, and equals/hashCode over these fields only. Each column is marked for
 * Excel export at width 15.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("wcs_plc_address")
public class WcsPlcAddress implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The database's auto-increment assigns the id on insert, so it is null until the row is
     * saved.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "${comment}", width = 15.0)
    private Long id;

    @Excel(name = "${comment}", width = 15.0)
    private String taskKey;

    @Excel(name = "${comment}", width = 15.0)
    private String dbBlock;

    @Excel(name = "${comment}", width = 15.0)
    private String dbValType;

    @Excel(name = "${comment}", width = 15.0)
    private Long dbValCount;

    @Excel(name = "${comment}", width = 15.0)
    private Long connectId;
}
