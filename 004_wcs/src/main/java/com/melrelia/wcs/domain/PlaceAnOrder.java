/*
 * Asks for the listed outbound tasks to run at one target station. @NotNull still lets an empty id
 * list through, while @NotBlank rejects a station that is null, empty or only spaces.
 */
package com.melrelia.wcs.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 执行出库任务到目标工位的请求 (POST /wcs/outtaskinfo/executeList).
 */
@Data
public class PlaceAnOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 出库任务ID */
    @NotNull(message = "出库任务ID不能为空")
    private List<Long> ids;

    /** 出库目标工位 */
    @NotBlank(message = "出库目标工位不能为空")
    private String station;

    /** 操作人 */
    private String createBy;
}
