-- Task tables: in / out tasks and their history, base tasks and their history copy (rp), move,
-- stock-count, out-back and conveyor-line in tasks, the stacker task log, the scan table and the
-- AGV transfer table that WcsBaseInTaskInfoMapper's statements read.
-- Columns follow the entities' fields (camelCase -> snake_case); souce, form_column and
-- form_layer are spelled as the entities spell them. No MetaObjectHandler fills times, so
-- create_time / update_time default to the database clock. Statements:
-- 004_wcs/src/main/resources/mapper/task/*.xml. No start rows: tasks come from WMS, MES and the
-- operators.

-- domain.WcsBaseInTaskInfo: status = TaskInStatus (-1..21)
CREATE TABLE IF NOT EXISTS wcs_base_in_task_info (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code            VARCHAR(64)    COMMENT '任务编号',
    big_location         VARCHAR(64)    COMMENT '大货位',
    upper_order_no       VARCHAR(64)    COMMENT '上级单号',
    upper_order_line_id  VARCHAR(64)    COMMENT '上级行id',
    upper_order_type     VARCHAR(64)    COMMENT '入库类型',
    upper_container_no   VARCHAR(64)    COMMENT '上级容器编号',
    box_id               VARCHAR(64)    COMMENT '托盘号',
    container_id         VARCHAR(64)    COMMENT 'wcs_base_container_info.id',
    product_code         VARCHAR(64)    COMMENT '产品编码',
    product_name         VARCHAR(255)   COMMENT '产品名称',
    classify             VARCHAR(64)    COMMENT '品系',
    specifications       VARCHAR(255)   COMMENT '规格',
    unit                 VARCHAR(32)    COMMENT '单位',
    product_num          BIGINT         COMMENT '产品数量',
    product_case         INT            COMMENT '整件数量',
    product_piece        INT            COMMENT '零散数量',
    extent               DECIMAL(18, 4) COMMENT '宽度',
    quality_status       VARCHAR(32)    COMMENT '质检状态',
    lotno                VARCHAR(64)    COMMENT '批号',
    batch_no             VARCHAR(64)    COMMENT '批次号',
    production_date      DATETIME       COMMENT '生产日期',
    expired_date         DATETIME       COMMENT '有效期',
    in_ltk_area          VARCHAR(64)    COMMENT '入立库区域',
    abc_classify         VARCHAR(32)    COMMENT 'ABC分类',
    priority             BIGINT         DEFAULT 0 COMMENT '优先级',
    status               BIGINT         DEFAULT 0 COMMENT 'TaskInStatus',
    scanning_code_status BIGINT         DEFAULT 0 COMMENT '扫码状态',
    souce                VARCHAR(64)    COMMENT '起点',
    dest                 VARCHAR(64)    COMMENT '终点',
    station_no           VARCHAR(64)    COMMENT '站台编号',
    target_area_no       VARCHAR(64)    COMMENT '目标巷道',
    from_row             INT,
    form_column          INT,
    form_layer           INT,
    to_row               INT,
    to_column            INT,
    to_layer             INT,
    back_store_flag      VARCHAR(32)    COMMENT '回库标志',
    back_store_time      DATETIME       COMMENT '回库时间',
    weight               VARCHAR(64)    COMMENT '重量',
    wheel_code           VARCHAR(64)    COMMENT '轮号',
    production_order     VARCHAR(64)    COMMENT '产品订单号',
    market_order         VARCHAR(64)    COMMENT '销售订单号',
    line_code            VARCHAR(64)    COMMENT '行号',
    machine_code         VARCHAR(64)    COMMENT '生产机台',
    remark               VARCHAR(500)   COMMENT '备注',
    create_by            VARCHAR(64)    COMMENT '创建人',
    create_time          DATETIME       DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME       DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_in_task_task_code (task_code),
    KEY idx_in_task_box_id (box_id),
    KEY idx_in_task_status (status),
    KEY idx_in_task_target_area_no (target_area_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='入库任务';

-- domain.WcsBaseInTaskInfoHis: finished in-tasks, copied whole (own id)
CREATE TABLE IF NOT EXISTS wcs_base_in_task_info_his LIKE wcs_base_in_task_info;

-- domain.WcsBaseOutTaskInfo: status = TaskOutStatus (0..18, 21)
CREATE TABLE IF NOT EXISTS wcs_base_out_task_info (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code            VARCHAR(64)    COMMENT '任务编号',
    task_station         VARCHAR(64)    COMMENT '执行站台',
    station_no           VARCHAR(64)    COMMENT '站台编号',
    big_location         VARCHAR(64)    COMMENT '大货位',
    upper_order_no       VARCHAR(64)    COMMENT '上级单号',
    upper_order_line_id  INT            COMMENT '上级行id',
    upper_order_type     VARCHAR(64)    COMMENT '出库类型',
    box_id               VARCHAR(64)    COMMENT '托盘号',
    container_id         VARCHAR(64)    COMMENT 'wcs_base_container_info.id',
    product_code         VARCHAR(64)    COMMENT '产品编码',
    product_name         VARCHAR(255)   COMMENT '产品名称',
    classify             VARCHAR(64)    COMMENT '品系',
    specifications       VARCHAR(255)   COMMENT '规格',
    unit                 VARCHAR(32)    COMMENT '单位',
    product_num          BIGINT         COMMENT '产品数量',
    product_case         INT            COMMENT '整件数量',
    product_piece        INT            COMMENT '零散数量',
    extent               DECIMAL(18, 4) COMMENT '宽度',
    quality_status       VARCHAR(32)    COMMENT '质检状态',
    lotno                VARCHAR(64)    COMMENT '批号',
    production_date      DATETIME       COMMENT '生产日期',
    expired_date         DATETIME       COMMENT '有效期',
    priority             BIGINT         DEFAULT 0 COMMENT '优先级',
    status               BIGINT         DEFAULT 0 COMMENT 'TaskOutStatus',
    is_execute           TINYINT(1)     DEFAULT 0 COMMENT '是否已下发到站台',
    souce                VARCHAR(64)    COMMENT '起点',
    dest                 VARCHAR(64)    COMMENT '终点',
    target_area_no       VARCHAR(64)    COMMENT '目标巷道',
    from_row             INT,
    form_column          INT,
    form_layer           INT,
    to_row               INT,
    to_column            INT,
    to_layer             INT,
    cv_connect_id        BIGINT         COMMENT '输送线连接id',
    review_status        INT            COMMENT '复核状态 TackReviewStatus',
    wave_flag            VARCHAR(32)    COMMENT '波次标志',
    pick_user            VARCHAR(64)    COMMENT '拣货人',
    pick_time_start      DATETIME       COMMENT '拣货开始时间',
    pick_time_end        DATETIME       COMMENT '拣货结束时间',
    wheel_code           VARCHAR(64)    COMMENT '轮号',
    production_order     VARCHAR(64)    COMMENT '产品订单号',
    market_order         VARCHAR(64)    COMMENT '销售订单号',
    line_code            VARCHAR(64)    COMMENT '行号',
    machine_code         VARCHAR(64)    COMMENT '生产机台',
    remark               VARCHAR(500)   COMMENT '备注',
    create_by            VARCHAR(64)    COMMENT '创建人',
    create_time          DATETIME       DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME       DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_out_task_task_code (task_code),
    KEY idx_out_task_box_id (box_id),
    KEY idx_out_task_status (status),
    KEY idx_out_task_container_id (container_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='出库任务';

-- domain.WcsBaseOutTaskInfoHis: finished out-tasks, copied whole (own id)
CREATE TABLE IF NOT EXISTS wcs_base_out_task_info_his LIKE wcs_base_out_task_info;

-- domain.BaseTaskInfo: status = PlcTaskInfoStatus (0..6), task_type 1 in / 2 out / 3 move
CREATE TABLE IF NOT EXISTS wcs_base_task_info (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code       VARCHAR(64)  COMMENT '任务编号',
    container_code  VARCHAR(64)  COMMENT '容器编号',
    ecs_id          BIGINT       COMMENT 'ECS任务号',
    stacker_no      VARCHAR(64)  COMMENT '堆垛机编号',
    station_no      VARCHAR(64)  COMMENT '接驳口编号',
    task_type       INT          COMMENT '任务类型',
    priority        INT          DEFAULT 0 COMMENT '优先级',
    status          INT          DEFAULT 0 COMMENT 'PlcTaskInfoStatus',
    dest            VARCHAR(64)  COMMENT '目标货位',
    box_id          VARCHAR(64)  COMMENT '托盘号',
    product_code    VARCHAR(64)  COMMENT '产品编码',
    lotno           VARCHAR(64)  COMMENT '批号',
    production_date DATETIME     COMMENT '生产日期',
    product_num     INT          COMMENT '产品数量',
    from_column     INT          COMMENT '起始列',
    remark          VARCHAR(500) COMMENT '备注',
    create_time     DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time     DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_base_task_status (status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='任务信息';

-- domain.BaseTaskInfoRp: 任务信息——均衡拣货 (/wcs/rp)
CREATE TABLE IF NOT EXISTS wcs_base_task_info_rp (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code            VARCHAR(64)  COMMENT '任务编号',
    container_code       VARCHAR(64)  COMMENT '容器编号',
    ecs_id               BIGINT       COMMENT 'ECS任务号',
    stacker_no           VARCHAR(64)  COMMENT '堆垛机编号',
    station_no           VARCHAR(64)  COMMENT '接驳口编号',
    task_type            INT          COMMENT '任务类型 1 入库 2 出库 3 搬运',
    priority             INT          DEFAULT 0 COMMENT '优先级',
    status               INT          DEFAULT 0,
    scanning_code_status INT,
    operation_status     INT,
    qty                  INT,
    lotno                VARCHAR(64),
    is_force             INT,
    remark               VARCHAR(500),
    from_row             INT,
    from_column          INT,
    from_layer           INT,
    from_side            INT,
    to_row               INT,
    to_column            INT,
    to_layer             INT,
    to_side              INT,
    create_time          DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    flag                 INT          DEFAULT 0 COMMENT '上传标志 0 未上传 1 已上传 2 不需上传'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='任务信息——均衡拣货';

-- domain.WcsBaseMoveTaskInfo: relocations made by the stacker (logMoveTask, PLCMoveTaskUtils)
CREATE TABLE IF NOT EXISTS wcs_base_move_task_info (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code    VARCHAR(64)  COMMENT '任务编号',
    box_id       VARCHAR(64)  COMMENT '托盘号',
    souce        VARCHAR(64)  COMMENT '起始货位',
    dest         VARCHAR(64)  COMMENT '目标货位',
    from_row     INT,
    form_column  INT,
    form_layer   INT,
    to_row       INT,
    to_column    INT,
    to_layer     INT,
    remark       VARCHAR(500) COMMENT '备注',
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='移库任务';

-- domain.WcsBaseInventoryTaskInfo: status = BaseInventoryTaskStatusEnum, inventory_res = InventoryResEnum
CREATE TABLE IF NOT EXISTS wcs_base_inventory_task_info (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code            VARCHAR(64)  COMMENT '任务编号',
    box_id               VARCHAR(64)  COMMENT '托盘号',
    container_id         VARCHAR(64)  COMMENT 'wcs_base_container_info.id',
    classify             VARCHAR(64)  COMMENT '品系',
    product_code         VARCHAR(64)  COMMENT '产品编码',
    product_name         VARCHAR(255) COMMENT '产品名称',
    specifications       VARCHAR(255) COMMENT '规格',
    unit                 VARCHAR(32)  COMMENT '单位',
    product_num          INT          COMMENT '库存数量',
    quality_status       VARCHAR(32)  COMMENT '质检状态',
    lotno                VARCHAR(64)  COMMENT '批号',
    production_date      DATETIME     COMMENT '生产日期',
    expired_date         DATETIME     COMMENT '有效期',
    souce                VARCHAR(64)  COMMENT '起始货位',
    dest                 VARCHAR(64)  COMMENT '目标站台货位',
    tunnel               VARCHAR(64)  COMMENT '巷道',
    inventory_type       INT          COMMENT '盘点类型',
    priority             INT          DEFAULT 0 COMMENT '优先级',
    status               INT          DEFAULT 0 COMMENT 'BaseInventoryTaskStatusEnum',
    inventory_num        INT          COMMENT '盘点数量',
    inventory_res        INT          COMMENT '盘点结果 1 盘盈 2 盘亏 3 正常',
    inventory_user       VARCHAR(64)  COMMENT '盘点人',
    inventory_time_start DATETIME     COMMENT '盘点开始时间',
    inventory_time_end   DATETIME     COMMENT '盘点结束时间',
    end_time             DATETIME     COMMENT '任务结束时间',
    create_by            VARCHAR(64)  COMMENT '创建人',
    create_time          DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_inventory_task_box_id (box_id),
    KEY idx_inventory_task_tunnel_status (tunnel, status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘点任务';

-- domain.WcsBaseOutBackTaskInfo: status = TaskOutBackStatus (0 回流出库, 1 回流确认, 2 回流取消).
-- Nothing in the program inserts these rows; they come from outside.
CREATE TABLE IF NOT EXISTS wcs_base_out_back_task_info (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    box_id        VARCHAR(64) COMMENT '托盘号',
    container_id  VARCHAR(64) DEFAULT '0' COMMENT 'wcs_base_container_info.id, 0 = 无',
    product_num   BIGINT      COMMENT '出库数量',
    status        BIGINT      DEFAULT 0 COMMENT 'TaskOutBackStatus',
    create_time   DATETIME    DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME    DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_out_back_task_box_id (box_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='出库回流任务';

-- domain.WcsBaseInConveyorlineTaskInfo: status = WcsBaseInConveyorLineTaskStatusEnum (0 / 1 / 2)
CREATE TABLE IF NOT EXISTS wcs_base_in_conveyorline_task_info (
    id           INT AUTO_INCREMENT PRIMARY KEY,
    box_id       INT          COMMENT '托盘号',
    task_code    INT          COMMENT '输送线任务号',
    status       INT          DEFAULT 0 COMMENT '0 初始化 1 执行中 2 完成',
    tunnel       VARCHAR(64)  COMMENT '巷道',
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_conveyorline_task_box_id (box_id),
    KEY idx_conveyorline_task_tunnel_status (tunnel, status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='输送线入库任务';

-- domain.EcsTaskLog: task_type = TaskLogTypeEnum (1 入库 2 出库 3 货位调整 4 库存调整)
CREATE TABLE IF NOT EXISTS ecs_task_log (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    box_id       VARCHAR(64) COMMENT '托盘号',
    location     VARCHAR(64) COMMENT '起始位置',
    location_to  VARCHAR(64) COMMENT '目标位置',
    task_code    VARCHAR(64) COMMENT '任务编号',
    task_type    INT         COMMENT 'TaskLogTypeEnum',
    create_time  DATETIME    DEFAULT CURRENT_TIMESTAMP,
    KEY idx_ecs_task_log_create_time (create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='任务执行纪录';

-- domain.BaseScanTask: 扫描下架表 (only an id is used so far)
CREATE TABLE IF NOT EXISTS wcs_base_scan_task (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='扫描下架';

-- Pallets on their way to a tunnel by AGV, one row per in-task (WcsBaseInTaskInfoMapper:
-- getAgvApproveLocationCount counts them per tunnel when tunnels are chosen,
-- removeAgvTaskInfoByCode(List) drops them when the in-task is done). The AGV side fills it;
-- nothing in this program inserts rows.
CREATE TABLE IF NOT EXISTS wcs_agv_task_info (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_code    VARCHAR(64) COMMENT '入库任务编号',
    box_id       VARCHAR(64) COMMENT '托盘号',
    tunnel       VARCHAR(64) COMMENT '目标巷道',
    create_time  DATETIME    DEFAULT CURRENT_TIMESTAMP,
    KEY idx_agv_task_task_code (task_code),
    KEY idx_agv_task_tunnel (tunnel)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='AGV送货任务';

-- wcs_out_task_status: the status texts WcsBaseOutTaskInfoMapper.selectOutboundTask shows
-- (dictLabel), one per TaskOutStatus value.
INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type, create_by, create_time) VALUES
    (0, '初始化', '0', 'wcs_out_task_status', 'admin', NOW()),
    (1, '已分配出库对应库位', '1', 'wcs_out_task_status', 'admin', NOW()),
    (2, '任务已揽收', '2', 'wcs_out_task_status', 'admin', NOW()),
    (3, '运输中', '3', 'wcs_out_task_status', 'admin', NOW()),
    (4, '已取消', '4', 'wcs_out_task_status', 'admin', NOW()),
    (5, '堆垛机取货完成', '5', 'wcs_out_task_status', 'admin', NOW()),
    (6, '堆垛机放货完成', '6', 'wcs_out_task_status', 'admin', NOW()),
    (7, '输送到站台完成', '7', 'wcs_out_task_status', 'admin', NOW()),
    (9, '任务完成', '9', 'wcs_out_task_status', 'admin', NOW()),
    (11, '已生成agv任务', '11', 'wcs_out_task_status', 'admin', NOW()),
    (14, '空出', '14', 'wcs_out_task_status', 'admin', NOW()),
    (15, '等待盘点回告', '15', 'wcs_out_task_status', 'admin', NOW()),
    (16, '回传wms失败，需要手动强制完成', '16', 'wcs_out_task_status', 'admin', NOW()),
    (17, '拣货完成', '17', 'wcs_out_task_status', 'admin', NOW()),
    (18, '回流出库', '18', 'wcs_out_task_status', 'admin', NOW()),
    (21, '满入', '21', 'wcs_out_task_status', 'admin', NOW());
