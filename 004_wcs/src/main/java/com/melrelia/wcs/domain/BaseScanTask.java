package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 扫描下架表 wcs_base_scan_task
 * <p>
 * Nothing reads or writes its columns yet; only the mapper and service name it.
 */
@Data
@TableName("wcs_base_scan_task")
public class BaseScanTask implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
}
