package com.melrelia.wms.mapper;

import org.apache.ibatis.annotations.Param;

/**
 * 单号序列 Mapper接口 (sys_seq_mana: one counter per prefix, type, branch and period)
 */
public interface SysSeqManaMapper {
    /**
     * Creates the counter at 1, or adds 1 to it, in one statement.
     */
    int increment(@Param("prefix") String prefix, @Param("type") String type, @Param("branchId") Long branchId,
                  @Param("curDate") String curDate, @Param("operator") String operator);

    /**
     * The counter's current value, or null.
     */
    Long selectCurValue(@Param("prefix") String prefix, @Param("type") String type, @Param("branchId") Long branchId,
                        @Param("curDate") String curDate);
}
