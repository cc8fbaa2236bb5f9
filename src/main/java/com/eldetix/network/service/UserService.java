package com.eldetix.network.service;

import com.eldetix.network.func.LogisStatusVo;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * 用户
 */
public interface UserService {

    /**
     * 退出登录 / 注销当前账户
     */
    @POST("user/logout")
    Observable<LogisStatusVo<Object>> logout();
}
