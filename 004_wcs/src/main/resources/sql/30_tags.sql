-- Tables of the pick-to-light part (003_tags): the cabinets, the location-to-tag map and the
-- DPS records for storage (dpsinterface) and picking (out_dpsinterface).
-- Statements: 003_tags/src/main/resources/mapper/tags/*.xml. No start rows: cabinets are added
-- through /system/ip, the location-to-tag map is site data.

-- 控制柜Ip配置 (ControllerIp). status '1' = connected, '0' = not; TagListener1.init sets all to '0'.
CREATE TABLE IF NOT EXISTS controller_ip (
    id      BIGINT AUTO_INCREMENT PRIMARY KEY,
    ip      VARCHAR(64)  NOT NULL,
    port    VARCHAR(16),
    status  CHAR(1)      NOT NULL DEFAULT '0',
    UNIQUE KEY uk_controller_ip_ip (ip)
) DEFAULT CHARSET = utf8mb4;

-- 亮灯盒位关联 (JcDpsHw): one row per location: its tag (dps) on cabinet ip, the aisle lamp
-- (laneway_id) of its tunnel (xd), the tag type (dpslx '2' = text tag) and colour index.
CREATE TABLE IF NOT EXISTS jc_dps_hw (
    hwid           INT AUTO_INCREMENT PRIMARY KEY,
    xshw           VARCHAR(64),
    location_code  VARCHAR(64),
    dps            VARCHAR(32),
    quyu           VARCHAR(64),
    xd             VARCHAR(32),
    dpslx          VARCHAR(8),
    c_no           VARCHAR(16),
    c_eng          VARCHAR(16),
    lie            VARCHAR(16),
    laneway_id     VARCHAR(32),
    i_color_index  INT,
    ip             VARCHAR(64),
    status         INT,
    KEY idx_jc_dps_hw_location_code (location_code),
    KEY idx_jc_dps_hw_xd (xd)
) DEFAULT CHARSET = utf8mb4;

-- DPS传输数据表 (DpsInterface): storage records. status 1 = TAKEOVER (待拣货), 2 = GROUNDING (已完成);
-- the list reads status as a number, so it is never null.
CREATE TABLE IF NOT EXISTS dpsinterface (
    id                   INT AUTO_INCREMENT PRIMARY KEY,
    proof_id             VARCHAR(64),
    operate_id           VARCHAR(64),
    create_date          DATETIME,
    location_id          INT,
    batch_no             VARCHAR(64),
    quantity             DECIMAL(18, 4),
    real_quantity        DECIMAL(18, 4),
    tote_id              VARCHAR(64),
    customer_id          VARCHAR(64),
    status               INT NOT NULL DEFAULT 1,
    flag                 VARCHAR(32),
    rf_flag              VARCHAR(32),
    user_id              VARCHAR(64),
    int_date             DATETIME,
    goods_name           VARCHAR(255),
    goods_spec           VARCHAR(255),
    maker_name           VARCHAR(255),
    plu_id               VARCHAR(64),
    commodity_code       VARCHAR(64),
    unit                 VARCHAR(32),
    i_color_index        INT,
    upper_order_no       VARCHAR(64),
    upper_order_line_id  VARCHAR(32),
    quyu                 VARCHAR(64),
    xshw                 VARCHAR(64),
    dps                  VARCHAR(32),
    end_date             DATETIME,
    c_no                 VARCHAR(64),
    operation_status     VARCHAR(1000),
    ip                   VARCHAR(64),
    xd                   VARCHAR(32),
    hwid                 VARCHAR(64),
    laneway_id           VARCHAR(32),
    UNIQUE KEY uk_dpsinterface_proof_id (proof_id),
    KEY idx_dpsinterface_location_id (location_id),
    KEY idx_dpsinterface_ip (ip)
) DEFAULT CHARSET = utf8mb4;

-- dps跟新前置信息 (OutDpsInterface): picking records. status 1 = 未拣货, 2 = 已拣货, 3 = 未拣完
-- (PickGoodsEnums); the pick flow reads status as a number, so it is never null.
CREATE TABLE IF NOT EXISTS out_dpsinterface (
    id                   INT AUTO_INCREMENT PRIMARY KEY,
    proof_id             VARCHAR(64),
    operate_id           VARCHAR(64),
    create_date          DATETIME,
    location_id          INT,
    batch_no             VARCHAR(64),
    quantity             DECIMAL(18, 4),
    real_quantity        DECIMAL(18, 4),
    tote_id              VARCHAR(64),
    customer_id          VARCHAR(64),
    status               INT NOT NULL DEFAULT 1,
    flag                 VARCHAR(32),
    rf_flag              VARCHAR(32),
    user_id              VARCHAR(64),
    int_date             DATETIME,
    goods_name           VARCHAR(255),
    goods_spec           VARCHAR(255),
    maker_name           VARCHAR(255),
    plu_id               VARCHAR(64),
    commodity_code       VARCHAR(64),
    unit                 VARCHAR(32),
    i_color_index        INT,
    upper_order_no       VARCHAR(64),
    upper_order_line_id  INT,
    operation_status     VARCHAR(1000),
    location_name        VARCHAR(128),
    xd                   VARCHAR(32),
    laneway_id           VARCHAR(32),
    ip                   VARCHAR(64),
    dps                  VARCHAR(32),
    location_code        VARCHAR(64),
    UNIQUE KEY uk_out_dpsinterface_proof_id (proof_id),
    KEY idx_out_dpsinterface_xd (xd),
    KEY idx_out_dpsinterface_order (upper_order_no, upper_order_line_id)
) DEFAULT CHARSET = utf8mb4;
