/*
 * Sets fragments up in a fixed order and gates visibility on a viewReady flag: onCreateView
 * inflates and binds, onViewCreated runs the init hooks and only then sets the flag. Two sources
 * feed visibility, the user-visible hint from pagers and the hidden state from show and hide, and
 * both route into onVisible or onInvisible once the flag is set. onDestroyView clears the flag and
 * unbinds, and onDestroy disposes a BasePresenter's subscriptions.
 */
package com.valsavan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类。视图由 inflateView（默认交给 createView）创建并绑定，随后依次调用
 * initPresenter、init、initData、initListener、onViewReady；页面对用户可见时调用
 * lazyLoad 和 onLazyLoad（可能多次，子类自行判断首次）。
 */
public class BaseFragment<P> extends Fragment implements BaseView {

    public P presenter;
    /** 宿主 Activity，与 activity 相同 */
    public BaseActivity context;
    public BaseActivity activity;

    private Unbinder unbinder;
    private boolean viewReady;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host to BaseActivity, so attaching to any other activity type throws
        // ClassCastException.
        this.context = this.activity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflateView(inflater, container, savedInstanceState);
        // A null root means no layout, so binding is skipped and unbinder stays null.
        if (root != null) {
            unbinder = ButterKnife.bind(this, root);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        init();
        initData();
        initListener();
        onViewReady();
        // Set only after every init hook runs, so visibility callbacks arriving earlier are
        // ignored rather than reaching half-built views.
        viewReady = true;
        // Covers a page already shown when its view is created, since no hint or hidden change
        // will arrive for that first display.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewReady) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewReady) {
            if (hidden) {
                onInvisible();
            } else {
                onVisible();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a hint or hidden change during teardown does not trigger loading on
        // views about to be unbound.
        viewReady = false;
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // detachView disposes the presenter's CompositeDisposable; a presenter of any other type
        // is left alone.
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroy();
    }

    /** 页面变为可见 */
    protected void onVisible() {
        lazyLoad();
        onLazyLoad();
    }

    /** 页面变为不可见 */
    protected void onInvisible() {
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initPresenter() {
    }

    protected void init() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void onViewReady() {
    }

    protected void lazyLoad() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
