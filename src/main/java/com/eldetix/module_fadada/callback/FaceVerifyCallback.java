package com.eldetix.module_fadada.callback;

/**
 * 实名认证 / 签章结果查询的回调，按需重写
 */
public abstract class FaceVerifyCallback {

    /**
     * 实名认证结果
     *
     * @param code 接口返回码，"200" 表示认证成功
     */
    public void findVerifyInfoSuccess(String code) {
    }

    /**
     * 实名认证查询出错
     */
    public void findVerifyInfoError() {
    }

    /**
     * 签章结果
     *
     * @param code     接口返回码
     * @param signCode 签章状态码，"3000" 表示签署成功
     */
    public void findSignResultInfoSuccess(String code, String signCode) {
    }

    /**
     * 签章结果查询出错
     */
    public void findSignResultInfoError() {
    }
}
