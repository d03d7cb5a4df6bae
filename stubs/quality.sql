-- Stand-in for the SQL Server quality database (read through the slave datasource, @DataSource(SLAVE)).
-- Loaded into the MariaDB database `quality` by stubs/services.sh.
-- 002_integration's SqlServerMapper reads two views by the column 盘号 (the lot number):
--   View_Record_190  K-value test results (K1, K2, K3)
--   View_Record_191  E-value test results (ea1, ea2), read when a lot has no K record or all K are 0
-- Both give K1, K2, K3, ea1, ea2 (floats) and ResultIndicator (the verdict), as SqlServerResult maps them.
-- The views stand on one table each; a test or run puts its lots' results into those tables.

CREATE TABLE IF NOT EXISTS record_190 (
    id               BIGINT AUTO_INCREMENT PRIMARY KEY,
    盘号             VARCHAR(64) NOT NULL,
    K1               FLOAT,
    K2               FLOAT,
    K3               FLOAT,
    ea1              FLOAT,
    ea2              FLOAT,
    ResultIndicator  VARCHAR(32),
    KEY idx_record_190_no (盘号)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS record_191 (
    id               BIGINT AUTO_INCREMENT PRIMARY KEY,
    盘号             VARCHAR(64) NOT NULL,
    K1               FLOAT,
    K2               FLOAT,
    K3               FLOAT,
    ea1              FLOAT,
    ea2              FLOAT,
    ResultIndicator  VARCHAR(32),
    KEY idx_record_191_no (盘号)
) DEFAULT CHARSET = utf8mb4;

CREATE OR REPLACE VIEW View_Record_190 AS
    SELECT 盘号, K1, K2, K3, ea1, ea2, ResultIndicator FROM record_190;

CREATE OR REPLACE VIEW View_Record_191 AS
    SELECT 盘号, K1, K2, K3, ea1, ea2, ResultIndicator FROM record_191;

-- Two sample lots for a run by hand: one with K values, one with E values only (K all 0).
INSERT INTO record_190 (盘号, K1, K2, K3, ea1, ea2, ResultIndicator) VALUES
    ('SAMPLE-K-001', 1.25, 1.5, 1.75, NULL, NULL, 'OK'),
    ('SAMPLE-E-001', 0, 0, 0, NULL, NULL, 'OK');
INSERT INTO record_191 (盘号, K1, K2, K3, ea1, ea2, ResultIndicator) VALUES
    ('SAMPLE-E-001', NULL, NULL, NULL, 2.5, 3.5, 'OK');
