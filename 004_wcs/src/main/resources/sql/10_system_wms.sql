-- Tables of the com.melrelia.system.* and com.melrelia.wms.* classes in 004_wcs, with the rows
-- the program looks up by key.

-- ---------------------------------------------------------------------------------------------
-- system
-- ---------------------------------------------------------------------------------------------

-- 参数配置 (ISysConfigService.selectConfigByKey)
CREATE TABLE IF NOT EXISTS sys_config (
    config_id    BIGINT AUTO_INCREMENT PRIMARY KEY,
    config_name  VARCHAR(100) DEFAULT '',
    config_key   VARCHAR(100) NOT NULL,
    config_value VARCHAR(500) DEFAULT '',
    config_type  CHAR(1)      DEFAULT 'N',
    create_by    VARCHAR(64)  DEFAULT '',
    create_time  DATETIME,
    update_by    VARCHAR(64)  DEFAULT '',
    update_time  DATETIME,
    remark       VARCHAR(500),
    UNIQUE KEY uk_sys_config_key (config_key)
) DEFAULT CHARSET = utf8mb4;

-- bcrInMode: ConveyorLineListenerBcrProtocol compares it with BcrInModeEnum values
-- ("1" TASKCODE = match by task code, "2" CONTAINERANDTASKCODE = task code + box id); "1" is also
-- what it does when the value is blank.
INSERT IGNORE INTO sys_config (config_name, config_key, config_value, config_type, create_by, create_time, remark)
VALUES ('入库扫码匹配模式', 'bcrInMode', '1', 'Y', 'admin', NOW(), '1 任务号, 2 任务号+托盘号 (BcrInModeEnum)');
-- inventoryMaxQty: WcsBaseInventoryTaskInfoServiceImpl.generateRandomInventoryBoxTask, whose
-- fallback for a blank value is 20.
INSERT IGNORE INTO sys_config (config_name, config_key, config_value, config_type, create_by, create_time, remark)
VALUES ('单次随机盘点任务最大数', 'inventoryMaxQty', '20', 'Y', 'admin', NOW(), '整数');

-- 系统参数, optionally per branch (ISysParameterService.selectConfigByKey; a row with
-- branch_id NULL serves every branch)
CREATE TABLE IF NOT EXISTS sys_parameter (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    param_name  VARCHAR(100) DEFAULT '',
    param_key   VARCHAR(100) NOT NULL,
    param_value VARCHAR(500) DEFAULT '',
    branch_id   BIGINT,
    create_by   VARCHAR(64)  DEFAULT '',
    create_time DATETIME,
    update_by   VARCHAR(64)  DEFAULT '',
    update_time DATETIME,
    remark      VARCHAR(500),
    UNIQUE KEY uk_sys_parameter_key_branch (param_key, branch_id)
) DEFAULT CHARSET = utf8mb4;

-- chooseTunnelMode (branch 42, ConveyorLineAction.getTunnelByTask): a ChooseTunnelFactory key
-- (range, weight, auto, batch); "range" is what a blank value falls back to.
INSERT INTO sys_parameter (param_name, param_key, param_value, branch_id, create_by, create_time, remark)
SELECT '巷道选择模式', 'chooseTunnelMode', 'range', 42, 'admin', NOW(), 'range 轮询, weight 权重, auto 箱数, batch 批次错开'
WHERE NOT EXISTS (SELECT 1 FROM sys_parameter WHERE param_key = 'chooseTunnelMode' AND branch_id = 42);
-- K/E formulas (QuadWheelOutServiceImpl.maxAndAvg / calculateFormula, evaluated as JavaScript):
-- tokens Kx, Ex, L (the coil's length in m) and count (coils checked together) are replaced
-- before evaluation; K1 is passed as Kx, K2, K3, Ea1 and Ea2 as Ex. The start values are the
-- forms XinTestController works out: K per coil and per square root of km, E per coil and per km.
INSERT INTO sys_parameter (param_name, param_key, param_value, branch_id, create_by, create_time, remark)
SELECT t.param_name, t.param_key, t.param_value, NULL, 'admin', NOW(), '可用变量: Kx, Ex, L, count'
FROM (SELECT 'K1平均值公式' AS param_name, 'k1u' AS param_key, 'Kx/count/Math.sqrt(L/1000)' AS param_value
      UNION ALL SELECT 'K2平均值公式', 'k2u', 'Ex/count/Math.sqrt(L/1000)'
      UNION ALL SELECT 'K3平均值公式', 'k3u', 'Ex/count/Math.sqrt(L/1000)'
      UNION ALL SELECT 'E1平均值公式', 'e1u', 'Ex/count/(L/1000)'
      UNION ALL SELECT 'E2平均值公式', 'e2u', 'Ex/count/(L/1000)') t
WHERE NOT EXISTS (SELECT 1 FROM sys_parameter p WHERE p.param_key = t.param_key AND p.branch_id IS NULL);

-- 字典数据 (ISysDictDataService; MonitorMapper's SQL joins it too)
CREATE TABLE IF NOT EXISTS sys_dict_data (
    dict_code   BIGINT AUTO_INCREMENT PRIMARY KEY,
    dict_sort   INT          DEFAULT 0,
    dict_label  VARCHAR(100) DEFAULT '',
    dict_value  VARCHAR(100) DEFAULT '',
    dict_type   VARCHAR(100) DEFAULT '',
    css_class   VARCHAR(100),
    list_class  VARCHAR(100),
    is_default  CHAR(1)      DEFAULT 'N',
    status      CHAR(1)      DEFAULT '0',
    create_by   VARCHAR(64)  DEFAULT '',
    create_time DATETIME,
    update_by   VARCHAR(64)  DEFAULT '',
    update_time DATETIME,
    remark      VARCHAR(500),
    UNIQUE KEY uk_sys_dict_data (dict_type, dict_value)
) DEFAULT CHARSET = utf8mb4;

-- level: BaseStationServiceImpl looks up a station's level by the StationTypeEnum description;
-- the values follow the station type numbers (收货区 1, 验收区 2, 立库区 3).
INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type, create_by, create_time, remark) VALUES
    (1, '收货区', '1', 'level', 'admin', NOW(), 'StationTypeEnum.RECEIVING'),
    (2, '验收区', '2', 'level', 'admin', NOW(), 'StationTypeEnum.BILLING'),
    (3, '立库区', '3', 'level', 'admin', NOW(), 'StationTypeEnum.INKU');
-- coil_specifications value "0": WcsBaseInTaskInfoServiceImpl.smallGoods2 takes goods whose
-- specification equals this label as small goods. 0.5 stands for the small-coil specification
-- (specifications are numbers, those below 1 being the small ones in MonitorServiceImpl's order);
-- set it to the site's small specification.
INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type, create_by, create_time, remark) VALUES
    (0, '0.5', '0', 'coil_specifications', 'admin', NOW(), '小线圈规格');
-- plc_is_online: MonitorMapper.queryDriverMsgList labels wcs_ecs_plc_connect.enable (1 在线, 0 离线).
INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type, create_by, create_time) VALUES
    (0, '离线', '0', 'plc_is_online', 'admin', NOW()),
    (1, '在线', '1', 'plc_is_online', 'admin', NOW());
-- Not seeded, being site data: the K/E limits (dict_type = a product specification, labels
-- k1max, k1avg, k2max, k2avg, k3max, k3avg, e1max, e1avg, e2max, e2avg; a missing limit counts
-- as 0) and the PLC status texts (dict_type = a monitored PLC address such as DB801.DBW2, value =
-- the value read), which MonitorMapper shows when present.

-- 操作日志记录 (ISysOperLogService.insertOperlog, LogAspect)
CREATE TABLE IF NOT EXISTS sys_oper_log (
    oper_id        BIGINT AUTO_INCREMENT PRIMARY KEY,
    title          VARCHAR(50)   DEFAULT '',
    business_type  INT           DEFAULT 0,
    method         VARCHAR(200)  DEFAULT '',
    request_method VARCHAR(10)   DEFAULT '',
    operator_type  INT           DEFAULT 0,
    oper_name      VARCHAR(50)   DEFAULT '',
    dept_name      VARCHAR(50)   DEFAULT '',
    oper_url       VARCHAR(2000) DEFAULT '',
    oper_ip        VARCHAR(128)  DEFAULT '',
    oper_location  VARCHAR(255)  DEFAULT '',
    oper_param     TEXT,
    json_result    TEXT,
    status         INT           DEFAULT 0,
    error_msg      VARCHAR(2000) DEFAULT '',
    oper_time      DATETIME,
    KEY idx_sys_oper_log_time (oper_time)
) DEFAULT CHARSET = utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- wms
-- ---------------------------------------------------------------------------------------------

-- 单号序列 (ISysSeqManaService.generatorCodeV2: one counter per prefix, date pattern, branch and
-- formatted date; raised atomically by INSERT … ON DUPLICATE KEY UPDATE)
CREATE TABLE IF NOT EXISTS sys_seq_mana (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    prefix      VARCHAR(20) NOT NULL,
    type        VARCHAR(30) NOT NULL,
    branch_id   BIGINT      NOT NULL DEFAULT 0,
    cur_date    VARCHAR(30) NOT NULL,
    cur_value   BIGINT      NOT NULL DEFAULT 0,
    update_by   VARCHAR(64) DEFAULT '',
    update_time DATETIME,
    UNIQUE KEY uk_sys_seq_mana (prefix, type, branch_id, cur_date)
) DEFAULT CHARSET = utf8mb4;

-- 容器(托盘): status 0 空闲 / 1 占用 (ContainerStausEnum); extend1 "0" 小托盘, else 大托盘
CREATE TABLE IF NOT EXISTS base_container (
    id             BIGINT AUTO_INCREMENT PRIMARY KEY,
    container_code VARCHAR(64) NOT NULL,
    status         INT         DEFAULT 0,
    extend1        VARCHAR(64),
    UNIQUE KEY uk_base_container_code (container_code)
) DEFAULT CHARSET = utf8mb4;

-- 商品: good_no is the WCS product code
CREATE TABLE IF NOT EXISTS base_goods (
    id                 BIGINT AUTO_INCREMENT PRIMARY KEY,
    good_no            VARCHAR(64) NOT NULL,
    good_name          VARCHAR(255),
    specifications     VARCHAR(100),
    color              VARCHAR(64),
    group_distinction  INT,
    is_k               INT,
    k_mean             DECIMAL(18, 4),
    is_e               INT,
    e_mean             DECIMAL(18, 4),
    UNIQUE KEY uk_base_goods_no (good_no)
) DEFAULT CHARSET = utf8mb4;

-- WMS库位: the WMS's big locations (storage_type = StorageType value as text); the cells
-- themselves are wcs_base_location.
CREATE TABLE IF NOT EXISTS base_location (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    location_code VARCHAR(64) NOT NULL,
    location_name VARCHAR(100),
    storage_type  VARCHAR(20),
    branch_id     BIGINT,
    UNIQUE KEY uk_base_location_code (location_code)
) DEFAULT CHARSET = utf8mb4;

-- LTK: the stock lots of the stacker warehouse sit on this location (BaseContainerInfoServiceImpl
-- reads it by code "LTK" and by branch 42 + StorageType.LTK).
INSERT IGNORE INTO base_location (location_code, location_name, storage_type, branch_id)
VALUES ('LTK', '立库', '1', 42);

-- 批次: one batch number per good and consignor
CREATE TABLE IF NOT EXISTS sys_batch (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    batch_no        VARCHAR(64) NOT NULL,
    good_id         BIGINT,
    consignor_id    BIGINT,
    branch_id       BIGINT,
    production_date DATETIME,
    expired_date    DATETIME,
    create_time     DATETIME,
    UNIQUE KEY uk_sys_batch (good_id, consignor_id, batch_no)
) DEFAULT CHARSET = utf8mb4;

-- 批次库存 (the WMS mirror of wcs_base_container_info)
CREATE TABLE IF NOT EXISTS stock_lot (
    id                        BIGINT AUTO_INCREMENT PRIMARY KEY,
    good_id                   BIGINT,
    container_id              BIGINT,
    batch_id                  BIGINT,
    location_id               BIGINT,
    consignor_id              BIGINT,
    branch_id                 BIGINT,
    status                    VARCHAR(20),
    quantity                  DECIMAL(18, 4) DEFAULT 0,
    extent                    DECIMAL(18, 4) DEFAULT 0,
    onlock_in_quantity        DECIMAL(18, 4) DEFAULT 0,
    onlock_out_quantity       DECIMAL(18, 4) DEFAULT 0,
    onlock_replenish_quantity DECIMAL(18, 4) DEFAULT 0,
    remark                    VARCHAR(500),
    create_by                 VARCHAR(64),
    create_time               DATETIME,
    update_by                 VARCHAR(64),
    update_time               DATETIME,
    KEY idx_stock_lot_container (container_id),
    KEY idx_stock_lot_good_batch (good_id, batch_id)
) DEFAULT CHARSET = utf8mb4;

-- 库存流水
CREATE TABLE IF NOT EXISTS stock_lot_flow (
    id                        BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_type             VARCHAR(50),
    quantity_before           DECIMAL(18, 4),
    quantity                  DECIMAL(18, 4),
    quantity_after            DECIMAL(18, 4),
    good_id                   BIGINT,
    container_id              BIGINT,
    batch_id                  BIGINT,
    location_id               BIGINT,
    consignor_id              BIGINT,
    branch_id                 BIGINT,
    status                    VARCHAR(20),
    extent                    DECIMAL(18, 4),
    onlock_in_quantity        DECIMAL(18, 4),
    onlock_out_quantity       DECIMAL(18, 4),
    onlock_replenish_quantity DECIMAL(18, 4),
    remark                    VARCHAR(500),
    create_by                 VARCHAR(64),
    create_time               DATETIME,
    update_by                 VARCHAR(64),
    update_time               DATETIME,
    KEY idx_stock_lot_flow_container (container_id)
) DEFAULT CHARSET = utf8mb4;

-- 收货单明细
CREATE TABLE IF NOT EXISTS busin_in_receiving_d (
    id             BIGINT AUTO_INCREMENT PRIMARY KEY,
    upper_order_no VARCHAR(64),
    container_id   BIGINT,
    KEY idx_busin_in_receiving_d_order (upper_order_no)
) DEFAULT CHARSET = utf8mb4;

-- 上架单明细
CREATE TABLE IF NOT EXISTS busin_in_shelf_d (
    id                 BIGINT AUTO_INCREMENT PRIMARY KEY,
    good_id            BIGINT,
    container_id       BIGINT,
    location_id        BIGINT,
    actual_location_id BIGINT
) DEFAULT CHARSET = utf8mb4;

-- 入库订单明细 (MES流卡行)
CREATE TABLE IF NOT EXISTS busin_in_order_d (
    id               BIGINT AUTO_INCREMENT PRIMARY KEY,
    s_id             BIGINT,
    box_id           VARCHAR(64),
    production_order VARCHAR(64),
    market_order     VARCHAR(64),
    line_code        VARCHAR(64),
    machine_code     VARCHAR(64),
    KEY idx_busin_in_order_d_s_box (s_id, box_id)
) DEFAULT CHARSET = utf8mb4;

-- 盘点明细: inv_status init / end (InvStatusEnum); is_to_ltk "0" = not yet sent out of the
-- stacker warehouse (BusinStockInvEnum.FALSE)
CREATE TABLE IF NOT EXISTS busin_stock_inv (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    inv_order_no VARCHAR(64),
    inv_status   VARCHAR(20),
    is_to_ltk    VARCHAR(10),
    is_report    VARCHAR(10),
    inv_qty      DECIMAL(18, 4),
    inv_case     DECIMAL(18, 4),
    inv_user     VARCHAR(64),
    KEY idx_busin_stock_inv_order (inv_order_no)
) DEFAULT CHARSET = utf8mb4;

-- 移位明细 (the stacker efficiency test keeps its data in the extend columns)
CREATE TABLE IF NOT EXISTS busin_stock_move_d (
    id      BIGINT AUTO_INCREMENT PRIMARY KEY,
    extend1 VARCHAR(255),
    extend2 VARCHAR(255),
    extend3 VARCHAR(255),
    extend4 VARCHAR(255),
    extend5 VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 订单与轮子编码对照 (looked up by the first 12 characters of a production order)
CREATE TABLE IF NOT EXISTS order_and_wheel_code (
    id         BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_code VARCHAR(64),
    wheel_code VARCHAR(64),
    KEY idx_order_and_wheel_code_order (order_code)
) DEFAULT CHARSET = utf8mb4;
