/*
 * MyBatis-Plus mapper for QrWcsCode rows with one extra query that returns code strings.
 */
package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.QrWcsCode;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QrWcsCodeMapper extends BaseMapper<QrWcsCode> {

    List<String> selectQrCodeByContainerCodeAndOrderNo(@Param("containerCode") String containerCode,
                                                       @Param("productCode") String productCode);
}
