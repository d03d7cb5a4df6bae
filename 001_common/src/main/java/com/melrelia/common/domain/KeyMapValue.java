/*
 * A row of key_map_value: an auto-increment id, a lookup key and its JSON text, read and written
 * through KeyMapValueMapper.
 */
package com.melrelia.common.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * A key and the JSON text stored under it.
 */
@Data
@TableName("key_map_value")
public class KeyMapValue implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this id, and it is written back into the entity after insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String keyWord;
    private String valueText;
}
