/*
 * Backs a monitoring view with read-only MyBatis SELECTs over the PLC, location, task and alarm
 * tables. The queries cover PLC connection and variable status shown as dictionary labels, counts
 * of locked locations and of today's inbound and outbound tasks, the current task kind for a
 * tunnel, per-row location figures, tasks in status 14 or 21, and today's newest alarms. Only
 * queryTaskStatus takes a parameter. No query depends on another, and the mapper holds no state,
 * so the calls can run in any order. Each COUNT(*) query has no GROUP BY, so it returns 0 rather
 * than null when no rows match.
 */
package com.melrelia.wcs.mapper;

import com.melrelia.wcs.bo.monitor.DriverMsg;
import com.melrelia.wcs.bo.monitor.LocationRowData;
import com.melrelia.wcs.bo.monitor.StackerMonitorBo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 监控
 */
@Mapper
public interface MonitorMapper {

    /**
     * Groups every PLC variable under its connection and builds status2 as a comma-joined distinct
     * list of items like "<name:label>". The label is the sys_dict_data entry whose dict_type
     * equals the variable's address and whose dict_value equals its write_target. CONCAT_WS skips
     * NULLs, so a variable with no matching dictionary entry gives "<name>" instead of dropping
     * out. A variable with no connection row gets a null plc_name, and its enable becomes 'N/A'.
     */
    @Select("SELECT\n" +
            "    pc.plc_name,\n" +
            "    CASE\n" +
            "        WHEN pc.`enable` = 1 THEN '在线'\n" +
            "        WHEN pc.`enable` = 0 THEN '离线'\n" +
            "        ELSE 'N/A'\n" +
            "    END AS `enable`,\n" +
            "    GROUP_CONCAT(DISTINCT '<', CONCAT_WS(':', pv.plc_name, sd.dict_label), '>') AS status2\n" +
            "FROM\n" +
            "    wcs_ecs_plc_variable pv\n" +
            "    LEFT JOIN wcs_ecs_plc_connect pc ON pc.id = pv.connect_id\n" +
            "    LEFT JOIN sys_dict_data sd ON sd.dict_type = pv.address\n" +
            "        AND sd.dict_value = pv.write_target\n" +
            "GROUP BY\n" +
            "    pc.plc_name,\n" +
            "    pc.enable,\n" +
            "    pv.connect_id\n")
    List<StackerMonitorBo> queryDriverStatus();

    /**
     * Total of locations with lock_flag = 1. The next two queries narrow this same set by
     * location_status, so each of their results is at most this number.
     */
    @Select("select count(*)  from wcs_base_location wbl \n" +
            "where lock_flag = 1;")
    Integer querySumLocation();

    /**
     * Counts locked locations whose location_status is 2. queryLocationRowData filters on the same
     * status value.
     */
    @Select("select count(*)  from wcs_base_location wbl \n" +
            "where lock_flag = 1 and location_status = 2;")
    Integer queryAlreadyLocation();

    /**
     * Status 2 is not in this list, so this count and queryAlreadyLocation never overlap, and
     * together they never exceed querySumLocation.
     */
    @Select("select count(*)  from wcs_base_location wbl \n" +
            "where lock_flag = 1 and (location_status = 3 or location_status = 4 or  location_status = 5);")
    Integer queryExceptionLocation();

    /**
     * Today's inbound tasks by create_time with status below 8 (DONE).
     */
    @Select("select count(*) from wcs_base_in_task_info\n" +
            "where status < 8 and DATE(create_time) = CURDATE()")
    Integer queryAwaitInTaskNum();

    /**
     * Counts rows by update_time with no status filter, so a task created on an earlier day but
     * changed today is counted.
     */
    @Select("SELECT COUNT(*) FROM wcs_base_in_task_info\n" +
            "WHERE DATE(update_time) = CURDATE();")
    Integer queryInTaskNum();

    /**
     * Counts the same rows as queryOutTaskNum but also requires status below 9, so this result
     * never exceeds that one.
     */
    @Select("select count(*) from wcs_base_out_task_info\n" +
            "where status < 9 and DATE(create_time) = CURDATE()")
    Integer queryAwaitOutTaskNum();

    @Select("SELECT COUNT(*) FROM wcs_base_out_task_info\n" +
            "WHERE DATE(create_time) = CURDATE();")
    Integer queryOutTaskNum();

    /**
     * Returns one row per connection and DB801.DBW42 label, and only for connections that have a
     * variable with a nonzero write_target. enable is the 'plc_is_online' label, then '/', then
     * the DB801.DBW2 label; CONCAT gives NULL if either label is missing. warning is '无故障' only
     * when DB801.DBX38.0 holds 1 and every other variable outside the three named addresses holds
     * 0. Otherwise it lists the distinct labels of the variables that differ from that, or gives
     * '未知状态' if none of them has a label. Example: DBX38.0 = 1 and one other variable = 5,
     * labelled "L", gives warning "L".
     */
    @Select("SELECT \n" +
            "    pc.plc_name AS `status`,\n" +
            "    CONCAT(MAX(sdd1.dict_label), '/', MAX(sdd6.dict_label)) AS `enable`,\n" +
            "    sdd4.dict_label AS task,\n" +
            "    CASE \n" +
            "        WHEN SUM(CASE WHEN wepv.address = 'DB801.DBX38.0' THEN CASE WHEN wepv.write_target = 1 THEN 1 ELSE 0 END ELSE 0 END) > 0\n" +
            "             AND SUM(CASE WHEN wepv.address NOT IN ('DB801.DBX38.0', 'DB801.DBW2', 'DB801.DBW42') THEN CASE WHEN wepv.write_target = 0 THEN 1 ELSE 0 END ELSE 0 END) \n" +
            "                = COUNT(CASE WHEN wepv.address NOT IN ('DB801.DBX38.0', 'DB801.DBW2', 'DB801.DBW42') THEN 1 END)\n" +
            "        THEN '无故障'\n" +
            "        ELSE COALESCE(GROUP_CONCAT(\n" +
            "                DISTINCT CASE \n" +
            "                    WHEN (wepv.address = 'DB801.DBX38.0' AND wepv.write_target != 1)\n" +
            "                         OR (wepv.address NOT IN ('DB801.DBX38.0', 'DB801.DBW2', 'DB801.DBW42') AND wepv.write_target != 0) \n" +
            "                    THEN sdd3.dict_label \n" +
            "                END \n" +
            "                SEPARATOR ', '\n" +
            "            ), '未知状态')\n" +
            "    END AS warning\n" +
            "FROM \n" +
            "    wcs_ecs_plc_connect pc\n" +
            "    LEFT JOIN wcs_ecs_plc_variable wep ON wep.connect_id = pc.id\n" +
            "    LEFT JOIN sys_dict_data sdd1 ON sdd1.dict_type = 'plc_is_online' AND sdd1.dict_value = pc.enable\n" +
            "    LEFT JOIN (\n" +
            "        SELECT sdd3.dict_label, wp.connect_id\n" +
            "        FROM sys_dict_data sdd3\n" +
            "        RIGHT JOIN wcs_ecs_plc_variable wp ON sdd3.dict_value = wp.write_target AND sdd3.dict_type = wp.address\n" +
            "        WHERE wp.address = 'DB801.DBW42'\n" +
            "    ) sdd4 ON sdd4.connect_id = pc.id\n" +
            "    LEFT JOIN (\n" +
            "        SELECT sdd5.dict_label, wp.connect_id\n" +
            "        FROM sys_dict_data sdd5\n" +
            "        RIGHT JOIN wcs_ecs_plc_variable wp ON sdd5.dict_value = wp.write_target AND sdd5.dict_type = wp.address\n" +
            "        WHERE wp.address = 'DB801.DBW2'\n" +
            "    ) sdd6 ON sdd6.connect_id = pc.id\n" +
            "    LEFT JOIN wcs_ecs_plc_variable wepv ON wepv.connect_id = pc.id\n" +
            "    LEFT JOIN sys_dict_data sdd3 ON sdd3.dict_type = wepv.address AND wepv.write_target = sdd3.dict_value\n" +
            "WHERE EXISTS (\n" +
            "    SELECT 1 FROM wcs_ecs_plc_variable wepv_inner\n" +
            "    WHERE wepv_inner.connect_id = pc.id AND wepv_inner.write_target != 0\n" +
            ")\n" +
            "GROUP BY \n" +
            "    pc.plc_name,\n" +
            "    sdd4.dict_label;\n")
    List<DriverMsg> queryDriverMsgList();

    /**
     * Considers inbound tasks in status 2–7 and outbound tasks in status 2–7 other than 4 whose
     * target_area_no matches the tunnel. It takes the one with the oldest update_time and reports
     * '正在入库' for an inbound task or '正在出库' for an outbound task. When nothing matches, the scalar
     * subquery is NULL and COALESCE returns '空闲'.
     */
    @Select("SELECT COALESCE((\n" +
            "    SELECT CASE A.task_type \n" +
            "        WHEN '1' THEN '正在入库' \n" +
            "        WHEN '2' THEN '正在出库' \n" +
            "        ELSE '空闲' \n" +
            "    END AS task_status\n" +
            "    FROM (\n" +
            "        SELECT '1' AS task_type, station_no,target_area_no , update_time FROM wcs_base_in_task_info WHERE status > 1 AND status < 8\n" +
            "        UNION\n" +
            "        SELECT '2' AS task_type, station_no,target_area_no,update_time FROM wcs_base_out_task_info WHERE status > 1 AND status < 8 AND status != 4\n" +
            "    ) A where target_area_no=#{tunnel}   ORDER BY update_time LIMIT 1\n" +
            "), '空闲')\n")
    String queryTaskStatus(@Param("tunnel") String tunnel);

    /**
     * Reads only status-2 locations, grouped by tunnel and location_row. sumNum counts them per
     * row, and occupy counts those with lock_flag 0. ROW_NUMBER runs after grouping, so col
     * numbers only the rows that appear in the result. Example: if tunnel A has status-2 locations
     * only in rows 3 and 7, those rows get col 1 and 2.
     */
    @Select("SELECT \n" +
            "    tunnel,\n" +
            "    ROW_NUMBER() OVER (PARTITION BY tunnel ORDER BY location_row) as col,\n" +
            "    COUNT(*) AS sumNum,\n" +
            "    SUM(CASE WHEN lock_flag = 0 AND location_status = 2 THEN 1 ELSE 0 END) AS occupy\n" +
            "FROM \n" +
            "    wcs_base_location\n" +
            "where location_status = 2\n" +
            "\n" +
            "GROUP BY \n" +
            "    tunnel, location_row\n" +
            "ORDER BY \n" +
            "    tunnel, col;\n")
    List<LocationRowData> queryLocationRowData();

    /**
     * Returns every column of inbound tasks in status 14 or 21, with no date limit.
     */
    @Select("select * from wcs_base_in_task_info wbiti \n" +
            "where wbiti.status = 14 or wbiti.status = 21")
    List<WcsBaseInTaskInfo> queryWcsBaseInTaskInfosList();

    @Select("select * from wcs_base_out_task_info wboti \n" +
            "where wboti.status = 14 or wboti.status = 21")
    List<WcsBaseOutTaskInfo> queryWcsBaseOutTaskInfosList();

    /**
     * Keeps alarms whose update_time is on or after today's midnight, numbers them newest first
     * and returns at most five. When several alarms share an update_time, which of them fall
     * within the five is not fixed.
     */
    @Select("SELECT plc_name, warning, update_time\n" +
            "FROM (\n" +
            "    SELECT plc_name, warning, update_time,\n" +
            "           ROW_NUMBER() OVER (ORDER BY update_time DESC) AS rn\n" +
            "    FROM wcs_ecs_plc_exception_message\n" +
            "    WHERE update_time >= CURDATE()\n" +
            ") AS recent_records\n" +
            "WHERE recent_records.rn <= 5;")
    List<WcsEcsPlcExceptionMessage> queryWcsEcsPlcExceptionMessage();
}
