/*
 * Maps BaseFragment hooks onto list-page names; because lazyLoad runs on every onVisible, loadData
 * can run many times and alternate with releaseData.
 */
package com.valsavan.base;

/**
 * 列表页 Fragment 基类：init 时 onFragmentInit，可见时 loadData，不可见时 releaseData
 */
public class MBaseFragment<P> extends BaseFragment<P> {

    @Override
    protected void init() {
        onFragmentInit();
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void onInvisible() {
        releaseData();
    }

    protected void onFragmentInit() {
    }

    protected void loadData() {
    }

    protected void releaseData() {
    }
}
