/*
 * Static information screen. It supplies its layout, sets the title, turns on StatusBarUtil's dark
 * status-bar theme and writes the version name from AppUtils into tvVersonName.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.AppUtils;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.valsavan.base.systembar.StatusBarUtil;

/**
 * 关于我们：应用的图标、名称和版本号；返回键由 MBaseActivity 的 imgbtnBack 处理
 */
@Route(path = "/driver/aboutUs")
public class AboutUsActivity extends MBaseActivity {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    /**
     * There is no presenter and no data loading; all setup happens in initView.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_about_us);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        ((TextView) findViewById(R.id.tvVersonName)).setText(AppUtils.getAppVersionName(this));
    }
}
