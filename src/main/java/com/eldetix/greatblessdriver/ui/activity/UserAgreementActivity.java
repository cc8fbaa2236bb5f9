/*
 * Displays a titled web page in an AgentWeb view that fills web_linear, with the URL and title
 * taken from router extras. The back key first walks the web history and closes the screen only
 * when there is no earlier page. The top back button closes the screen immediately. Pause and
 * resume are forwarded to the web view's lifecycle so it is paused while the screen is hidden.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.valsavan.base.systembar.StatusBarUtil;

@Route(path = "/driver/userAgreementActivity")
public class UserAgreementActivity extends MBaseActivity {
    AgentWeb agentWeb;
    @BindView(R.id.web_linear)
    LinearLayout web_linear;

    /**
     * Set from the Intent extra of the same name by UserAgreementActivity$$ARouter$$Autowired.
     */
    @Autowired(desc = "url")
    String url;
    @Autowired(desc = "title")
    String title;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(title);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(web_linear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() returns false when there is no earlier page, and only then does the screen
            // close.
            if (!agentWeb.back()) {//返回上一页面
                finish();
            }
            // The back key is always consumed here, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @OnClick(R.id.imgbtnBack)
    public void onViewClicked() {
        finish();
    }
}
