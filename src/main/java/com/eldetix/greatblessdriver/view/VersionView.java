/*
 * Receives the app version information once it has been fetched.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.VersionVo;
import com.valsavan.base.BaseView;

public interface VersionView extends BaseView {

    //获取版本信息
    void getVersionSuccess(VersionVo appVersion);
}
