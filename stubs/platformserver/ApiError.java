/*
 * Stand-in for the freight platform's server: an error answer, sent back as {code, msg} with no data.
 * The codes are the ones of com.valsavan.base.api.network.Status.
 */
package platformserver;

class ApiError extends RuntimeException {
    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }

    /** 20002：请求参数校验错误 */
    static ApiError bad(String msg) {
        return new ApiError("20002", msg);
    }

    /** 20202：没有数据 */
    static ApiError none(String msg) {
        return new ApiError("20202", msg);
    }
}
