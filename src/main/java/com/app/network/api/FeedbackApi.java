/*
 * Retrofit interface with one POST to feedback/feedBack that sends FeedBackParamVo as the request
 * body and returns the status wrapper as an Observable.
 */
package com.app.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.FeedBackParamVo;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 意见反馈
 */
public interface FeedbackApi {

    @POST("feedback/feedBack")
    Observable<LogisStatusVo<Object>> feedBack(@Body FeedBackParamVo param);
}
