/*
 * Holds a response body as a map, so the JSON shows code, msg and optionally data as top-level
 * keys. success builds code 200 and error builds code 500, each with a default message.
 */
package com.melrelia.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒: code, msg and data in one map.
 */
public class AjaxResult<T> extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;

    public static final String CODE_TAG = "code";
    public static final String MSG_TAG = "msg";
    public static final String DATA_TAG = "data";

    public AjaxResult() {
    }

    public AjaxResult(int code, String msg) {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
    }

    public AjaxResult(int code, String msg, Object data) {
        this(code, msg);
        // When data is null, the data key is left out entirely.
        if (data != null) {
            super.put(DATA_TAG, data);
        }
    }

    public static AjaxResult success() {
        return AjaxResult.success("操作成功");
    }

    /**
     * A String argument selects the message overload instead of this one, so a string passed to
     * success is sent as msg, not as data.
     */
    public static AjaxResult success(Object data) {
        return AjaxResult.success("操作成功", data);
    }

    public static AjaxResult success(String msg) {
        return AjaxResult.success(msg, null);
    }

    public static AjaxResult success(String msg, Object data) {
        return new AjaxResult(200, msg, data);
    }

    public static AjaxResult error() {
        return AjaxResult.error("操作失败");
    }

    public static AjaxResult error(String msg) {
        return AjaxResult.error(msg, null);
    }

    public static AjaxResult error(String msg, Object data) {
        return new AjaxResult(500, msg, data);
    }

    /** An error that still carries its data (answered to the machine-tool MES). */
    public static AjaxResult backMsgError(String msg, Object data) {
        AjaxResult result = new AjaxResult(500, msg);
        // The data is put directly, so the data key is present even when data is null.
        result.put(DATA_TAG, data);
        return result;
    }

    @Override
    public AjaxResult put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}
