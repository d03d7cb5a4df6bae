/*
 * Carries the fields submitted when a storage location is edited. Once validation is applied, id
 * must be non-null and the code, name, group, type, tunnel, row, layer and column must each be
 * non-blank, so a request with an empty tunnel is rejected with the message "巷道不得为空". updateTime
 * is read and written as yyyy-MM-dd HH:mm:ss in GMT+8. lockFlag carries no constraint and may be
 * absent. Lombok @Data with chain = true makes each setter return this, so calls can be chained.
 */
package com.melrelia.wcs.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 *  货位编辑对象 base_location_edit_bo
 *
 */
@Data
@Accessors(chain = true)
public class BaseLocationEditBo implements Serializable {
    /**
     * Java serialization checks this version when reading, so changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @NotNull(message = "主键不得为空")
    private Long id;

    /**
     * 货位编码
     */
    @NotBlank(message = "货位编码不得为空")
    private String locationCode;

    /**
     * 货位名称
     */
    @NotBlank(message = "货位名称不得为空")
    private String locationName;

    /**
     * 货位分组
     */
    @NotBlank(message = "货位分组不得为空")
    private String locationAreaNo;

    /**
     * 货位类型
     */
    @NotBlank(message = "货位类型不得为空")
    private String locationType;

    /**
     * 巷道
     */
    @NotBlank(message = "巷道不得为空")
    private String tunnel;

    /**
     * 排
     */
    @NotBlank(message = "排不得为空")
    private String locationRow;

    /**
     * 层
     */
    @NotBlank(message = "层不得为空")
    private String locationLayer;

    /**
     * 列
     */
    @NotBlank(message = "列不得为空")
    private String locationColumn;

    /**
     * 最后更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

    /**
     * 锁定标识. May be left out: the edit then keeps the stored flag.
     */
    private String lockFlag;

}
