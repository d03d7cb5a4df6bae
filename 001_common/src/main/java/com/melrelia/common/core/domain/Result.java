/*
 * A generic response built by chaining. ok(), err() or err(msg) set the code and message, and then
 * data(), msg() or the setters fill the rest and return the same instance.
 */
package com.melrelia.common.core.domain;

import java.io.Serializable;

/**
 * 统一返回结果: code, msg and data, set in a chain.
 */
public class Result<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    private T data;

    public static <T> Result<T> ok() {
        return new Result<T>().setCode(200).setMsg("操作成功");
    }

    public static <T> Result<T> err() {
        return new Result<T>().setCode(500).setMsg("操作失败");
    }

    public static <T> Result<T> err(String msg) {
        return new Result<T>().setCode(500).setMsg(msg);
    }

    /** Sets the data; the result takes the type its caller returns. */
    @SuppressWarnings("unchecked")
    public <R> Result<R> data(Object data) {
        // The cast is unchecked, so data of the wrong type shows up only as a ClassCastException
        // where the caller reads getData().
        this.data = (T) data;
        // Returns the same object, re-typed to whatever the caller's return type infers. For
        // example, Result.ok().data(list) can be returned as Result<List<X>>.
        return (Result<R>) this;
    }

    @SuppressWarnings("unchecked")
    public <R> Result<R> msg(String msg) {
        this.msg = msg;
        return (Result<R>) this;
    }

    public int getCode() {
        return code;
    }

    public Result<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public Result<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getData() {
        return data;
    }

    public Result<T> setData(T data) {
        this.data = data;
        return this;
    }
}
