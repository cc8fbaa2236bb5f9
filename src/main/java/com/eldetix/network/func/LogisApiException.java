/*
 * Unchecked exception carrying a message, a numeric code or the whole status response; each
 * constructor sets only its field, leaving the others null or 0.
 */
package com.eldetix.network.func;

/**
 * function：异常类,自定义异常
 */
public class LogisApiException extends RuntimeException {
    /* 错误代码 */
    private double resultCode;
    /* 自定义错误，实际上是取msg消息 */
    private String detailMessage;
    private LogisStatusVo logisStatusVo;
    public double getCode() {
        return resultCode;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public LogisStatusVo getLogisStatusVo() {
        return logisStatusVo;
    }

    /**
     * No message reaches RuntimeException, so getMessage() is null; read getDetailMessage()
     * instead.
     */
    public LogisApiException(String detailMessage){
        this.detailMessage=detailMessage;
    }
    public LogisApiException(double resultCode){
        this.resultCode=resultCode;
    }
    public LogisApiException(LogisStatusVo logisStatusVo){
        this.logisStatusVo=logisStatusVo;
    }
}
