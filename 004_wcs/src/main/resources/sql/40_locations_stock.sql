-- Locations, stations, tunnels and stock: storage locations and their stacker map, stations
-- (接驳口) and their tunnel links, tunnels, areas, WCS goods, the stock rows
-- (wcs_base_container_info) with their flow and merged-pallet (group) tables, enhanced carriers.
-- Columns follow the entities' fields (camelCase -> snake_case). The view over stock and merged
-- pallets is in 90_views.sql. Statements of the mappers without SQL annotations are in
-- 004_wcs/src/main/resources/mapper/location/*.xml.

-- domain.BaseLocation: one row per storage cell. Codes, rows, columns and layers are text
-- (rows "01", "02" ...). location_status: BaseLocationStatus (0 empty, 1 prohibit, 2 real ...);
-- lock_flag: LockFlagEnum (0 forbid, 1 normal); location_type: LocationType (0 storage, 1 station,
-- 2 transit ...); station_flag 1 = the cell carries a station.
CREATE TABLE IF NOT EXISTS wcs_base_location (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    location_code     VARCHAR(64)  NOT NULL COMMENT '货位编码',
    location_name     VARCHAR(100) COMMENT '货位名称',
    group_code        VARCHAR(64)  COMMENT '货位组编码',
    location_area_no  VARCHAR(64)  COMMENT '货位所在分类区域',
    location_type     INT          DEFAULT 0 COMMENT '货位类型 LocationType',
    tunnel            VARCHAR(64)  COMMENT '巷道',
    location_status   INT          DEFAULT 0 COMMENT '状态 BaseLocationStatus',
    location_row      VARCHAR(16)  COMMENT '排',
    location_layer    VARCHAR(16)  COMMENT '层',
    location_column   VARCHAR(16)  COMMENT '列',
    x_axis            INT          COMMENT 'x轴坐标',
    y_axis            INT          COMMENT 'y轴坐标',
    distance          INT          COMMENT '距离 / 货位号',
    create_time       DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    lock_flag         INT          DEFAULT 1 COMMENT '锁定标识 0不可用 1可用',
    big_small_flag    INT          DEFAULT 0 COMMENT '大小件标识',
    station_flag      INT          DEFAULT 0 COMMENT '立库入口标识',
    abc_classify      VARCHAR(16)  COMMENT 'abc分类标识',
    KEY idx_wcs_base_location_code (location_code),
    KEY idx_wcs_base_location_tunnel (tunnel, location_row, location_column, location_layer),
    KEY idx_wcs_base_location_group (group_code),
    KEY idx_wcs_base_location_area (location_area_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='货位信息';

-- domain.BaseLocationStacker: stacker position of a location group
CREATE TABLE IF NOT EXISTS wcs_base_location_stacker (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    stacker_id        BIGINT       COMMENT 'wcs_ecs_stacker.id',
    stacker_location  VARCHAR(64)  COMMENT '堆垛机位置',
    location_group    VARCHAR(64)  COMMENT '货物分组',
    speed             DECIMAL(18, 4) COMMENT '堆垛机速度',
    KEY idx_wcs_base_location_stacker_stacker (stacker_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='货位堆垛机对应';

-- domain.BaseStation: stations (接驳口), two rows per station code (station_row 1 and 2).
-- station_type: StationTypeEnum (1 receiving, 2 checking, 3 in the stacker warehouse,
-- 4 unqualified); lock_flag 0 free, 1 locked by a task; in_out_open: InOutOpenEnum.
CREATE TABLE IF NOT EXISTS wcs_base_station (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    station_no        VARCHAR(64)  COMMENT '站台号',
    status            BIGINT       DEFAULT 1 COMMENT '状态 0关闭 1开启',
    group_id          VARCHAR(64)  COMMENT '分组',
    location_code     VARCHAR(64)  COMMENT '位置编码',
    container_no      VARCHAR(64)  COMMENT '容器号',
    cache_limit       INT          COMMENT '缓存位上限',
    cache_current     INT          COMMENT '当前缓存位占用数量',
    create_time       DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    remark            VARCHAR(500) COMMENT '备注',
    lock_flag         INT          DEFAULT 0 COMMENT '锁标识',
    station_type      INT          COMMENT '站台类型 StationTypeEnum',
    check_area        VARCHAR(64)  COMMENT '检查区域',
    station_code      VARCHAR(64)  COMMENT '站台编码',
    level             VARCHAR(64)  COMMENT '层级',
    task_code         VARCHAR(64)  COMMENT '任务号',
    station_row       VARCHAR(16)  COMMENT '站台行信息',
    station_area      VARCHAR(64)  COMMENT '站台区信息',
    station_num       VARCHAR(64)  COMMENT '站台排位信息',
    priority          INT          COMMENT '优先级',
    station_priority  INT          COMMENT '站台优先级',
    station_group     VARCHAR(64)  DEFAULT '0' COMMENT '站台组信息, 0 = 无组',
    in_out_open       INT          COMMENT '出入库站台控制信号',
    KEY idx_wcs_base_station_no (station_no),
    KEY idx_wcs_base_station_code (station_code),
    KEY idx_wcs_base_station_location (location_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='站台';

-- domain.WcsBaseTunnel: state / in_lock / out_lock 1 = YES (open), 0 = NO
-- (WcsBaseTunnelStateEnum, WcsBaseTunnelInLockEnum, WcsBaseTunnelOutLockEnum)
CREATE TABLE IF NOT EXISTS wcs_base_tunnel (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    tunnel            VARCHAR(64)  NOT NULL COMMENT '巷道名',
    weight            INT          DEFAULT 0 COMMENT '巷道权重',
    in_lock           INT          DEFAULT 0 COMMENT '入库开关 1允许',
    out_lock          INT          DEFAULT 0 COMMENT '出库开关 1允许',
    state             INT          DEFAULT 0 COMMENT '巷道总开关 1开启',
    range_index       BIGINT       COMMENT '巷道轮询顺序',
    center_location   VARCHAR(64)  COMMENT '中心点位',
    create_time       DATETIME     DEFAULT CURRENT_TIMESTAMP,
    inventory_type    INT          COMMENT '库存类型',
    update_time       DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_wcs_base_tunnel (tunnel)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='巷道';

-- domain.WcsBaseStationTunnel: link_type BaseStationTunnelLinkTypeEnum (1 in, 2 out, 3 out-area).
-- The id is the table's own; the entity does not map it.
CREATE TABLE IF NOT EXISTS wcs_base_station_tunnel (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    station_id        BIGINT       COMMENT 'wcs_base_station.id',
    tunnel_id         BIGINT       COMMENT 'wcs_base_tunnel.id',
    link_type         INT          COMMENT '关联类型',
    connect_id        BIGINT       COMMENT '接点id',
    create_time       DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_wcs_base_station_tunnel_station (station_id),
    KEY idx_wcs_base_station_tunnel_tunnel (tunnel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='站台巷道对应';

-- domain.BaseArea: the areas an in-task may be sent to (in_ltk_area must be one of them)
CREATE TABLE IF NOT EXISTS wcs_base_area (
    area_no           VARCHAR(64)  NOT NULL PRIMARY KEY COMMENT '区域编码',
    area_name         VARCHAR(100) COMMENT '区域名称',
    create_time       DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='区域定义';

-- InLtkAreaEnum.NORMAL: the area every in-task of the program's own flows is given
INSERT IGNORE INTO wcs_base_area (area_no, area_name) VALUES ('normal', '普通区域');

-- domain.BaseWcsGoods: batch management flag per product
CREATE TABLE IF NOT EXISTS wcs_base_goods (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    product_code      VARCHAR(64)  NOT NULL COMMENT '货物编码',
    serial_mana       VARCHAR(16)  COMMENT '批次管理标识',
    KEY idx_wcs_base_goods_code (product_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='货物信息';

-- domain.BaseContainerInfo: one stock row per pallet (and product) in the warehouse.
-- in_out_state: InOutContainerEnums (1 wait out, 2 outing, 3 out, 4 wait in, 5 in, 6 in store ...);
-- location 0 = in the warehouse, 1 = out of it; lock_state: LockStateEnums (0 normal, 1 locked).
CREATE TABLE IF NOT EXISTS wcs_base_container_info (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    box_id               VARCHAR(64)  COMMENT '托盘号',
    location_id          BIGINT       COMMENT 'wcs_base_location.id',
    task_id              BIGINT       COMMENT '任务ID',
    state                INT          COMMENT '物品(质检)状态',
    product_code         VARCHAR(64)  COMMENT '产品编码',
    product_name         VARCHAR(200) COMMENT '产品名称',
    classify             VARCHAR(64)  COMMENT '品系',
    specifications       VARCHAR(200) COMMENT '规格',
    unit                 VARCHAR(32)  COMMENT '单位',
    product_num          BIGINT       DEFAULT 0 COMMENT '数量',
    batch_no             VARCHAR(64)  COMMENT '物品批号',
    in_storage_time      DATETIME     COMMENT '入库时间',
    lock_state           INT          DEFAULT 0 COMMENT '锁定状态',
    lotno                VARCHAR(64)  COMMENT '批号',
    production_date      DATETIME     COMMENT '生产日期',
    expired_date         DATETIME     COMMENT '过期日期',
    create_time          DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    onlock_in_quantity   BIGINT       DEFAULT 0 COMMENT '入库锁定数量',
    onlock_out_quantity  BIGINT       DEFAULT 0 COMMENT '出库锁定数量',
    in_out_state         INT          DEFAULT 0 COMMENT '出入库状态',
    start_position       VARCHAR(64)  COMMENT '起始点位',
    end_position         VARCHAR(64)  COMMENT '结束点位',
    priority             BIGINT       DEFAULT 0 COMMENT '优先级',
    location             INT          DEFAULT 0 COMMENT '库区 0库内 1库外',
    weight               VARCHAR(64)  COMMENT '重量',
    tunnel               VARCHAR(64)  COMMENT '巷道',
    extent               DECIMAL(18, 4) COMMENT '宽度',
    color                VARCHAR(32)  DEFAULT '空' COMMENT '颜色',
    cable_number         VARCHAR(64)  DEFAULT '空' COMMENT '缆号',
    wheel_code           VARCHAR(64)  COMMENT '轮号',
    production_order     VARCHAR(64)  COMMENT '产品订单号',
    market_order         VARCHAR(64)  COMMENT '销售订单号',
    line_code            VARCHAR(64)  COMMENT '行号',
    machine_code         VARCHAR(64)  COMMENT '生产机台',
    k1                   FLOAT        COMMENT '系数k1',
    k2                   FLOAT        COMMENT '系数k2',
    k3                   FLOAT        COMMENT '系数k3',
    ea1                  FLOAT        COMMENT '椭圆度1',
    ea2                  FLOAT        COMMENT '椭圆度2',
    result_indicator     VARCHAR(200) COMMENT '生产指标',
    is_group             TINYINT(1)   DEFAULT 0 COMMENT '是否组盘',
    is_main              TINYINT(1)   DEFAULT 0 COMMENT '是否主盘',
    KEY idx_wcs_base_container_info_box (box_id),
    KEY idx_wcs_base_container_info_location (location_id),
    KEY idx_wcs_base_container_info_task (task_id),
    KEY idx_wcs_base_container_info_state (in_out_state, lock_state, location),
    KEY idx_wcs_base_container_info_wheel (wheel_code),
    KEY idx_wcs_base_container_info_tunnel (tunnel)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存(物品信息)';

-- domain.WcsBaseContainerInfoFlow: one row per stock change (FlowLogUtil); flow_type holds the
-- ContainerCampOnEnum description
CREATE TABLE IF NOT EXISTS wcs_base_container_info_flow (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    box_id               VARCHAR(64),
    location_id          BIGINT,
    task_id              BIGINT,
    state                INT,
    product_code         VARCHAR(64),
    product_name         VARCHAR(200),
    classify             VARCHAR(64),
    specifications       VARCHAR(200),
    unit                 VARCHAR(32),
    flow_type            VARCHAR(64)  COMMENT '流水类型',
    product_num          BIGINT,
    product_num_before   INT          COMMENT '变化前数量',
    product_num_after    INT          COMMENT '变化后数量',
    lock_state           INT,
    update_time          DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    create_time          DATETIME     DEFAULT CURRENT_TIMESTAMP,
    batch_no             VARCHAR(64),
    in_storage_time      DATETIME,
    lotno                VARCHAR(64),
    production_date      DATETIME,
    expired_date         DATETIME,
    onlock_in_quantity   BIGINT,
    onlock_out_quantity  BIGINT,
    in_out_state         INT,
    start_position       VARCHAR(64),
    end_position         VARCHAR(64),
    priority             BIGINT,
    KEY idx_wcs_base_container_info_flow_box (box_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存流水';

-- domain.BaseContainerInfoGroup: the other pallets merged onto a main pallet (wbci_id = the main
-- pallet's wcs_base_container_info.id)
CREATE TABLE IF NOT EXISTS wcs_base_container_info_group (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    box_id               VARCHAR(64),
    location_id          BIGINT,
    task_id              BIGINT,
    state                INT,
    product_code         VARCHAR(64),
    product_name         VARCHAR(200),
    classify             VARCHAR(64),
    specifications       VARCHAR(200),
    unit                 VARCHAR(32),
    product_num          BIGINT       DEFAULT 0,
    batch_no             VARCHAR(64),
    in_storage_time      DATETIME,
    lock_state           INT          DEFAULT 0,
    lotno                VARCHAR(64),
    production_date      DATETIME,
    expired_date         DATETIME,
    create_time          DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    onlock_in_quantity   BIGINT       DEFAULT 0,
    onlock_out_quantity  BIGINT       DEFAULT 0,
    in_out_state         INT          DEFAULT 0,
    start_position       VARCHAR(64),
    end_position         VARCHAR(64),
    priority             BIGINT       DEFAULT 0,
    location             INT          DEFAULT 0,
    weight               VARCHAR(64),
    tunnel               VARCHAR(64),
    extent               DECIMAL(18, 4),
    color                VARCHAR(32)  DEFAULT '空',
    cable_number         VARCHAR(64)  DEFAULT '空',
    wheel_code           VARCHAR(64),
    production_order     VARCHAR(64),
    market_order         VARCHAR(64),
    line_code            VARCHAR(64),
    machine_code         VARCHAR(64),
    k1                   FLOAT,
    k2                   FLOAT,
    k3                   FLOAT,
    ea1                  FLOAT,
    ea2                  FLOAT,
    result_indicator     VARCHAR(200),
    is_main              TINYINT(1)   DEFAULT 0,
    wbci_id              BIGINT       COMMENT '主盘 wcs_base_container_info.id',
    KEY idx_wcs_base_container_info_group_box (box_id),
    KEY idx_wcs_base_container_info_group_wbci (wbci_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='组盘托盘';

-- domain.EnhancedCarrier: carriers of the enhanced area
CREATE TABLE IF NOT EXISTS wcs_enhanced_carrier (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    location_code        VARCHAR(64),
    location_area_no     VARCHAR(64),
    box_id               VARCHAR(64),
    install_time         DATETIME,
    carrier_state        INT          DEFAULT 0,
    KEY idx_wcs_enhanced_carrier_location (location_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='强化区载具';
