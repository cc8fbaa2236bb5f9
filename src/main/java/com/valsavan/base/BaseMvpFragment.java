/*
 * Narrows BaseFragment's hooks: createView forwards to createContentView, and init is split into
 * three ordered steps, so initArguments and loadLoginVo both finish before initViews runs.
 */
package com.valsavan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 表单页 Fragment 基类：视图由 createContentView 创建；init 时依次 initArguments、
 * loadLoginVo、initViews，之后 initData
 */
public class BaseMvpFragment<P> extends BaseFragment<P> {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default null leaves the fragment without a view, so binding is skipped.
        return null;
    }

    @Override
    protected void init() {
        initArguments();
        loadLoginVo();
        initViews();
    }

    protected void initArguments() {
    }

    protected void loadLoginVo() {
    }

    protected void initViews() {
    }
}
