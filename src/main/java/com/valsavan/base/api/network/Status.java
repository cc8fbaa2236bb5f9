/*
 * Lists the response codes the client recognises, each pairing a numeric string code with a
 * display message, and maps a code received from the server back to its constant.
 */
package com.valsavan.base.api.network;

public enum Status {
    /** 成功 */
    SUCCESS("200", "success"),
    /** 系统错误 */
    SYSTEM_ERROR("10001", "System error"),
    /** 请求接口未找到 */
    API_NOT_FOUND("10002", "Request api not found"),
    /** 非法请求 */
    ILLEGAL_REQUEST("10003", "Illegal request"),
    /** 鉴权失败 */
    AUTHENTICATION_FAIL("10004", "Authentication fail"),
    /** 接口尚未实现 */
    API_NOT_IMPLEMENT("10005", "Api not implement"),
    /** 参数解析错误 */
    PARSE_PARAMETERS_ERROR("20001", "Parse parameters error"),
    /** 请求参数校验错误 */
    VALIDATE_PARAMETERS_ERROR("20002", "Validate parameters error"),
    /** TOKEN 生成有误 */
    TOKEN_GIVE_ERROR("20003", "TOKEN 生成出错"),
    /** 用户信息请求无效，请重新登录 */
    TOKEN_INVALID_REQUEST("20004", "The access token is missing"),
    /** 用户信息请求无效，token过期或不存在 */
    TOKEN_Invalid("20005", "The access token is invalid or has expired"),
    /** 数据库操作失败 */
    DB_OPERATION_ERROR("20201", "数据库操作失败"),
    /** 没有数据 */
    NO_DATA_EXIST("20202", "没有数据"),

    /** 账号名不存在 */
    ACCOUNT_NOT_FOUND("30001", "账号名不存在"),
    /** 密码错误 */
    ACCOUNT_PASSWORD_ERROR("30002", "密码错误"),
    /** 账号禁用 */
    ACCOUNT_DISABLE("30003", "账号禁用"),
    /** 账号过期 */
    ACCOUNT_EXPIRED("30004", "账号过期"),
    /** 验证码错误 */
    ACCOUNT_VALIDATE_CAPTCHA_ERROR("30005", "验证码错误"),
    /** 账号已存在 */
    ACCOUNT_FOUND("30006", "账号已创建"),

    /** 用户不存在 */
    USER_NOT_FOUND_ERROR("40001", "用户不存在"),
    /** 未知错误 */
    UNKNOWN_ERROR("-1", "Unknown error");

    /**
     * Codes are compared as exact text, so "200" matches SUCCESS while " 200" or "0200" match
     * nothing.
     */
    String code;
    String msg;

    Status(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Scans every constant in declaration order and returns null when none matches, so "20005"
     * yields TOKEN_Invalid and "99999" yields null; a null argument throws NullPointerException
     * because equals is called on it.
     */
    public static Status getStatusByCode(String code) {
        for (Status status:Status.values()) {
            if (code.equals(status.getCode())){
                return status;
            }
        }
        return  null;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
