/*
 * Runs a fixed onCreate sequence after BaseActivity has registered the activity: restartApp can
 * stop it early, otherwise the layout is set, bound and injected before the init hooks run.
 */
package com.valsavan.base;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Activity 基类：布局、ButterKnife 绑定、ARouter 参数注入后依次调用
 * initPresenter、initData、initView
 */
public abstract class MBaseActivity<P> extends BaseActivity {

    public P mPresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked after super.onCreate, so an aborted page is still pushed on ActivityStack and
        // removed in onDestroy; unbinder stays null then, hence the null check there.
        if (restartApp()) {
            finish();
            return;
        }
        setContentView(getLayoutId(savedInstanceState));
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initPresenter();
        initData(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    public abstract void initPresenter();

    /**
     * 应用被系统回收后重建时重启应用；返回 true 表示已重启，本页不再初始化
     */
    public boolean restartApp() {
        return false;
    }
}
