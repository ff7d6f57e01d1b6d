/*
 * A generic envelope holding a result code, a message and a typed data payload. Unlike the bean
 * getters, getMsg and getData return null if null was stored.
 */
package com.garnevan.dkyqcl.bean;

public final class Response<T> {
    private int code;
    private T data;
    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
