package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import javax.validation.constraints.NotNull;
import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 站台巷道对应关系 wcs_base_station_tunnel
 *
 * The table's own auto-increment id is not mapped here: link rows are only read and removed by
 * station, tunnel and link type, and one object is saved several times in a row with only the
 * station id changed, so every save must insert a new row.
 */
@Data
@TableName("wcs_base_station_tunnel")
public class WcsBaseStationTunnel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 站台id */
    @NotNull
    private Long stationId;

    /** 巷道id */
    @NotNull
    private Long tunnelId;

    /** 关联类型 1 站台-》巷道(入) 2 巷道-》站台(出) 3 出区 */
    @NotNull
    private Integer linkType;

    /** 接点id */
    private Long connectId;

    /** 创建时间 */
    private LocalDateTime createTime;

    /** 更新时间 */
    private LocalDateTime updateTime;
}
