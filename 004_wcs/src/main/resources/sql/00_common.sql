-- Tables of 001_common's own classes.
CREATE TABLE IF NOT EXISTS key_map_value (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    key_word    VARCHAR(255),
    value_text  TEXT
);
