/*
 * MyBatis-Plus calls insertFill before each insert and updateFill before each update of an entity,
 * and each one stamps the current time.
 */
package com.melrelia.common.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

import java.util.Date;

/**
 * Fills the fields marked @TableField(fill = …): createTime on insert, updateTime on insert and update.
 */
@Component
public class TimeFillHandler implements MetaObjectHandler {
    @Override
    public void insertFill(MetaObject metaObject) {
        // A strict fill sets a field only when the entity has a field of that name and type whose
        // value is still null, so an explicitly set time is kept.
        this.strictInsertFill(metaObject, "createTime", Date.class, new Date());
        this.strictInsertFill(metaObject, "updateTime", Date.class, new Date());
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        this.strictUpdateFill(metaObject, "updateTime", Date.class, new Date());
    }
}
