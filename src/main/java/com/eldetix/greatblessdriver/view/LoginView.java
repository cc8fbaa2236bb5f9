/*
 * Callbacks for an SMS-code request and a phone-number login returning LoginVo.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.BaseView;

public interface LoginView extends BaseView {
    //获取验证码
    void getSmsCode(Object object);

    //手机号登录
    void login(LoginVo loginVo);
}
