-- Equipment configuration and logs: PLC connections and variables, stackers, barcode readers,
-- conveyor addresses, PLC alarm / emergency-stop / communication logs, system status, QR codes.
-- Columns follow the entities' fields (camelCase -> snake_case). Times default to the database
-- clock, so rows saved without them (saveBatch of alarms, scan logs) still carry them.

-- domain.EcsPlcConnect: one row per PLC (device_type 1 stacker, 2 conveyor line, 3 station)
CREATE TABLE IF NOT EXISTS wcs_ecs_plc_connect (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    plc_name     VARCHAR(64)  COMMENT 'PLC名称',
    ip           VARCHAR(64)  COMMENT 'PLC地址',
    type         INT          COMMENT 'PLC型号 1=S1500 2=S1200',
    device_type  BIGINT       COMMENT '设备类型 PlcDeviceTypeEnums',
    tunnel       VARCHAR(64)  COMMENT '巷道',
    is_online    INT          DEFAULT 0 COMMENT '是否在线',
    `enable`     INT          DEFAULT 0 COMMENT '1=开启 0=关闭',
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_ecs_plc_connect_ip (ip),
    KEY idx_ecs_plc_connect_tunnel (tunnel)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='PLC连接';

-- domain.EcsPlcVariable: monitored variables, value mirrored into write_target by EquipmentMonitor
CREATE TABLE IF NOT EXISTS wcs_ecs_plc_variable (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    connect_id    BIGINT       COMMENT 'wcs_ecs_plc_connect.id',
    plc_name      VARCHAR(64)  COMMENT '变量名称',
    address       VARCHAR(64)  COMMENT '变量地址, = wcs_plc_address.db_block and sys_dict_data.dict_type',
    write_target  BIGINT       COMMENT '读到的值',
    refresh_time  BIGINT       DEFAULT 3000 COMMENT '刷新间隔(ms)',
    type          INT          COMMENT '类型',
    create_time   DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_ecs_plc_variable_connect (connect_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='PLC变量';

-- domain.WcsPlcAddress: DB block schema of each monitored variable (EquipmentMonitor)
CREATE TABLE IF NOT EXISTS wcs_plc_address (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_key      VARCHAR(64),
    db_block      VARCHAR(64)  COMMENT 'e.g. DB801.DBW2',
    db_val_type   VARCHAR(32)  COMMENT 'EDataType name: bool, uint16, ...',
    db_val_count  BIGINT,
    connect_id    BIGINT,
    KEY idx_plc_address_connect (connect_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='PLC变量地址';

-- domain.WcsEcsPlcAddress: conveyor line read/write map (ConveyorLineDrive), key = property name
CREATE TABLE IF NOT EXISTS wcs_ecs_plc_address (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    connect_id  BIGINT       COMMENT 'wcs_ecs_plc_connect.id',
    `key`       VARCHAR(64)  COMMENT '属性名',
    address     VARCHAR(64)  COMMENT 'S7地址',
    type        VARCHAR(32)  COMMENT 'EDataType name: bool, uint16, string, ...',
    count       INT          DEFAULT 1,
    type_rw     VARCHAR(8)   COMMENT 'r=读 w=写',
    KEY idx_ecs_plc_address_connect (connect_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='PackPLC地址';

-- domain.EcsStacker
CREATE TABLE IF NOT EXISTS wcs_ecs_stacker (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    stacker_code          VARCHAR(64),
    connect_id            BIGINT,
    content               VARCHAR(500),
    communication_status  INT,
    action_status         INT,
    left_bcr_id           INT,
    right_bcr_id          INT,
    to_row                INT,
    to_column             INT,
    to_layer              INT,
    stacker_speed         VARCHAR(16),
    error_status          INT,
    carry_info            VARCHAR(255),
    task_id               BIGINT,
    crane_state           INT          NOT NULL DEFAULT 0,
    create_time           DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time           DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_ecs_stacker_connect (connect_id),
    KEY idx_ecs_stacker_code (stacker_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='堆垛机';

-- domain.EcsStackerConnect
CREATE TABLE IF NOT EXISTS wcs_ecs_stacker_connect (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    name         VARCHAR(64),
    ip           VARCHAR(64),
    port         INT,
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='堆垛机连接';

-- domain.EcsStackerException (soft delete: is_del 0 normal, 1 deleted)
CREATE TABLE IF NOT EXISTS wcs_ecs_stacker_exception (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    error_id     VARCHAR(64),
    task_id      BIGINT,
    box_id       VARCHAR(64),
    error        INT,
    status       INT,
    is_del       INT          NOT NULL DEFAULT 0,
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_ecs_stacker_exception_task (task_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='堆垛机任务异常记录';

-- domain.EcsBcrConnect
CREATE TABLE IF NOT EXISTS wcs_ecs_bcr_connect (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    name         VARCHAR(64),
    ip           VARCHAR(64),
    port         INT,
    `enable`     INT          DEFAULT 1,
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='读码器连接';

-- domain.EcsBcrScanningCodeLog (written by FlowLogUtil.saveBcrLog)
CREATE TABLE IF NOT EXISTS wcs_ecs_bcr_scanning_code_log (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    connect_id            BIGINT,
    location_id           BIGINT,
    box_id                VARCHAR(64),
    type                  BIGINT       COMMENT '1=入库 2=出库',
    scanning_code_status  INT          COMMENT 'ScanningCodeStatus',
    scan_name             VARCHAR(64),
    remark                VARCHAR(255),
    create_time           DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time           DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_ecs_bcr_log_location (location_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='扫码记录';

-- domain.WcsEcsPlcCommunicationLog (string key)
CREATE TABLE IF NOT EXISTS wcs_ecs_plc_communication_log (
    id           VARCHAR(64)  NOT NULL PRIMARY KEY,
    plc_name     VARCHAR(64),
    ip           VARCHAR(64),
    content      TEXT,
    remark       VARCHAR(255),
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='PLC通信日志';

-- domain.WcsEcsPlcExceptionMessage: device alarm history
CREATE TABLE IF NOT EXISTS wcs_ecs_plc_exception_message (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    plc_name     VARCHAR(64),
    warning      VARCHAR(500),
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_ecs_plc_exception_plc (plc_name),
    KEY idx_ecs_plc_exception_update (update_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='设备报警信息';

-- domain.WcsEcsPlcStopMessage: emergency-stop history (StackerStopUtil)
CREATE TABLE IF NOT EXISTS wcs_ecs_plc_stop_message (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    name         VARCHAR(64),
    warning      VARCHAR(500),
    create_time  DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time  DATETIME     NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='设备急停信息记录';

-- domain.SystemStatus: one row, id 1 (SystemStatusServiceImpl.updateStatus reads getById(1))
CREATE TABLE IF NOT EXISTS wcs_system_status (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    runing_state  INT          COMMENT 'SystemRuningStatus 1..4',
    create_time   DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME     NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='系统状态';

INSERT IGNORE INTO wcs_system_status (id, runing_state) VALUES (1, 3);

-- domain.QrWcsCode: QR codes of the goods in a container
CREATE TABLE IF NOT EXISTS wcs_qr_code (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    container_code  VARCHAR(64),
    product_code    VARCHAR(64),
    qr_code         VARCHAR(255),
    KEY idx_qr_code_container (container_code, product_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='二维码';
