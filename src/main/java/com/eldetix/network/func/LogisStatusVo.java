package com.eldetix.network.func;

/**
 * function：接口统一返回 {code, msg, data}
 * code 为 "200" 时成功，data 是结果；否则 msg 是错误信息
 */
public class LogisStatusVo<T> {

    /**
     * code is a String, so compare it with "200" using equals, not as a number.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
