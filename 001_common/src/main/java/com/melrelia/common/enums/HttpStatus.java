/*
 * Pairs each response status with an integer code and a message. Codes are not unique:
 * UNAUTHORIZED and FORBIDDEN both use 401, and several codes lie outside the HTTP range.
 */
package com.melrelia.common.enums;

/**
 * 返回状态码
 */
public enum HttpStatus {

    //接口请求正常返回
    SUCCESS(200, "success"),

    //系统错误
    ERROR(500, "系统异常，请检查请求参数"),

    //当前用户验证过期或未登录
    UNAUTHORIZED(401, "未登录或登录过期"),

    //认证失败
    AUTHORIZED_FAILURE(1003, "认证失败，请稍后再操作"),

    //当前用户已过期
    AUTHORIZED_EXPIRE(403, "授权已过期，请重新登录"),

    //当前用户无权限访问资源
    FORBIDDEN(401, "访问受限，无操作权限"),

    //路径不存在
    NOT_FOUND(1006, "路径不存在，请检查路径是否正确"),

    //不支持的文件格式
    UNSUPPORTED_TYPE(1007, "不支持的文件格式"),

    //参数无效
    PARAM_INVALID(1008, "参数无效"),

    //通用确认操作
    CONFIRM(1000, "确认操作"),

    TO_DEAL_PICK(800,"存在拣货的任务"),

    TO_DEAL_RELEATE_CONTAINER(801,"存在绑定周转箱的任务"),

    APP_VERSION_CHECK(2000,"版本不需要更新"),

    /**
     * The lone semicolon ends the constant list so fields and the constructor can follow.
     */
    ;


    private final int code;

    private final String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    HttpStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
