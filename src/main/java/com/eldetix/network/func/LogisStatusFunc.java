package com.eldetix.network.func;

import com.eldetix.logisticsbase.event.MessageEvent;
import com.valsavan.base.api.network.Status;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Function;

/**
 * function：LogisStatusFunc
 * 验证接口返回错误  如果返回码不是SUCCESS，也就是接口返回的是错误的，去自定义异常那里处理。如果是SUCCESS 则去处理正常流程
 */

public class LogisStatusFunc<T> implements Function<LogisStatusVo<T>, T> {
    //成功但data为空时使用的错误码
    public static final int DATE_IS_NULL = -9999;

    /**
     * Returns data only on the success code with non-null data; every other path throws
     * LogisApiException, so downstream operators never see null.
     */
    @Override
    public T apply(LogisStatusVo<T> httpVo) {
        // 如果返回码不是SUCCESS，也就是接口返回的是错误的，去自定义异常那里处理。如果是SUCCESS 则去处理正常流程
        if ((httpVo != null) && Status.SUCCESS.getCode().equals(httpVo.getCode())) {

            if (httpVo.getData() != null) {
                return httpVo.getData();
            } else {
                //data为空时，返回码为200则转成-9999
                if ("200".equals(httpVo.getCode())) {
                    // With code "200" an empty data field becomes DATE_IS_NULL (-9999), so callers
                    // can tell "success with nothing" from a real server error.
                    throw  new LogisApiException(DATE_IS_NULL);
                } else {
                    // Any other success code with null data surfaces the server msg instead of a
                    // numeric code.
                    throw new LogisApiException(httpVo.getMsg());
                }
            }
        } else if ((httpVo != null) && Status.TOKEN_Invalid.getCode().equals(httpVo.getCode())) {
            // Token expiry is thrown as a code rather than the whole response, so handlers can
            // match on that code alone; 8192 sends the user back to login.
            EventBus.getDefault().post(new MessageEvent<>(8192, null));
            throw  new LogisApiException(Status.TOKEN_Invalid.getCode());
        }else if (httpVo != null) {
            //接口出错，把整个返回交给异常处理
            throw  new LogisApiException(httpVo);
        }else{
            // A null response carries the system error code, since there is no msg or body to pass
            // on.
            throw  new LogisApiException(Status.SYSTEM_ERROR.getCode());
        }
    }
}
