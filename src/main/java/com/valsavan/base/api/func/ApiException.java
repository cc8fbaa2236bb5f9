/*
 * Keeps the original string as the exception message in every case; code stays null when the
 * string is not a known status code.
 */
package com.valsavan.base.api.func;

import com.valsavan.base.api.network.Status;

/**
 * function：接口异常，带错误码和错误信息
 * 传入的字符串是 Status 里的错误码时，记下这个码和它的信息；否则整串当作错误信息。
 */
public class ApiException extends RuntimeException {
    /* 错误码，对应 Status 的 code */
    private String code;
    /* 错误信息 */
    private String msg;

    public ApiException(String codeOrMsg) {
        super(codeOrMsg);
        // Null input skips the lookup and leaves both code and msg null.
        Status status = codeOrMsg == null ? null : Status.getStatusByCode(codeOrMsg);
        if (status != null) {
            this.code = status.getCode();
            this.msg = status.getMsg();
        } else {
            this.msg = codeOrMsg;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
