/*
 * Carries the input for adding one container-information view record, bundling tray, location,
 * task, product, batch, order and equipment values into a single serializable object. Lombok
 * generates getters, setters, equals, hashCode and toString, and because setters are chained each
 * setter returns this, so a record can be built as new
 * WcsBaseContainerInfoAllViewAddBo().setId(1L).setBoxId("B1"). The Bean Validation annotations are
 * enforced only when a validator runs on the object, for example on a parameter marked @Valid.
 * @NotBlank rejects null, empty and whitespace-only strings, while @NotNull rejects only null. The
 * two Date fields carry no constraint, so they may be null, and Jackson reads and writes them as
 * "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.melrelia.wcs.mergeTray.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * wcs_base_container_info_all_view
 */
@Data
@Accessors(chain = true)
public class WcsBaseContainerInfoAllViewAddBo implements Serializable {

    /**
     * Keeps the serialized form's version fixed at 1, so a stream written earlier still
     * deserializes after compatible field changes; changing this number makes Java serialization
     * reject older streams with an InvalidClassException. Example: an object serialized with value
     * 1 and read back by a class declaring 2 fails instead of loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @NotNull(message = "id不得为空")
    private Long id;

    /**
     * 盘具号
     */
    @NotBlank(message = "盘具号不得为空")
    private String boxId;

    /**
     * 货位id
     */
    @NotNull(message = "货位id不得为空")
    private Long locationId;

    /**
     * 任务号
     */
    @NotNull(message = "不得为空")
    private Long taskId;

    /**
     * 质检状态
     */
    @NotNull(message = "质检状态不得为空")
    private Long state;

    /**
     * 产品编码
     */
    @NotBlank(message = "产品编码不得为空")
    private String productCode;

    /**
     * 产品名称
     */
    @NotBlank(message = "产品名称不得为空")
    private String productName;

    /**
     * 分类
     */
    @NotBlank(message = "不得为空")
    private String classify;

    /**
     * 规格
     */
    @NotBlank(message = "规格不得为空")
    private String specifications;

    /**
     * 单位
     */
    @NotBlank(message = "单位不得为空")
    private String unit;

    /**
     * 长度
     */
    @NotNull(message = "长度不得为空")
    private Long productNum;

    /**
     * 是否锁定
     */
    @NotNull(message = "是否锁定不得为空")
    private Long lockState;

    /**
     * 入库批号
     */
    @NotBlank(message = "入库批号不得为空")
    private String batchNo;

    /**
     * 实际批号
     */
    @NotBlank(message = "实际批号不得为空")
    private String lotno;

    /**
     * 生产日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date productionDate;

    /**
     * 失效日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date expiredDate;

    /**
     * 出入状态
     */
    @NotNull(message = "出入状态不得为空")
    private Long inOutState;

    /**
     * 开始位置
     */
    @NotBlank(message = "开始位置不得为空")
    private String startPosition;

    /**
     * 结束位置
     */
    @NotBlank(message = "结束位置不得为空")
    private String endPosition;

    /**
     * 优先级
     */
    @NotNull(message = "优先级不得为空")
    private Long priority;

    /**
     * 位置
     */
    @NotNull(message = "不得为空")
    private Long location;

    /**
     * 重量
     */
    @NotBlank(message = "不得为空")
    private String weight;

    /**
     * 电缆编号
     */
    @NotBlank(message = "不得为空")
    private String cableNumber;

    /**
     * 颜色
     */
    @NotBlank(message = "颜色不得为空")
    private String color;

    /**
     * 长度
     */
    @NotNull(message = "长度不得为空")
    private Long extent;

    /**
     * 巷道
     */
    @NotBlank(message = "巷道不得为空")
    private String tunnel;

    /**
     * ABC分类
     */
    @NotBlank(message = "不得为空")
    private String abcClassify;

    /**
     * 轮号
     */
    @NotBlank(message = "轮号不得为空")
    private String wheelCode;

    /**
     * k1
     */
    @NotNull(message = "k1不得为空")
    private Long k1;

    /**
     * k2
     */
    @NotNull(message = "k2不得为空")
    private Long k2;

    /**
     * k3
     */
    @NotNull(message = "k3不得为空")
    private Long k3;

    /**
     * ea1
     */
    @NotNull(message = "ea1不得为空")
    private Long ea1;

    /**
     * ea2
     */
    @NotBlank(message = "ea2不得为空")
    private String ea2;

    /**
     * RESULT_INDICATOR
     */
    @NotBlank(message = "不得为空")
    private String resultIndicator;

    /**
     * 生产订单号
     */
    @NotBlank(message = "生产订单号不得为空")
    private String productionOrder;

    /**
     * 销售订单号
     */
    @NotBlank(message = "销售订单号不得为空")
    private String marketOrder;

    /**
     * 行号
     */
    @NotBlank(message = "行号不得为空")
    private String lineCode;

    /**
     * 设备码
     */
    @NotBlank(message = "设备码不得为空")
    private String machineCode;

    /**
     * 是否主箱
     */
    @NotNull(message = "不得为空")
    private Long isMain;

    /**
     * WBCI表Id
     */
    @NotNull(message = "不得为空")
    private Long wbciId;
}
