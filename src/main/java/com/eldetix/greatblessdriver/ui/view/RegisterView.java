package com.eldetix.greatblessdriver.ui.view;

import com.eldetix.greatblessdriver.view.LoginView;

/**
 * 注册：与登录同样的两个回调（验证码已发送、登录结果）。
 */
public interface RegisterView extends LoginView {
}
