package com.eldetix.logisticsbase.net;

/**
 * 与 http.ApiService 是同一组接口
 */
public interface ApiService extends com.eldetix.logisticsbase.http.ApiService {
}
