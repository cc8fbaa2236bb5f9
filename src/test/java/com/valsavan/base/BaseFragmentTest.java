/*
 * Adds a recording subclass of each of three fragment bases to a plain BaseActivity and compares
 * the hook names it logged with the expected sequence. Each subclass appends its hook's name to
 * its own list and returns a bare FrameLayout from its view factory, so the bases run without
 * layouts or presenters. Transactions use commitNow, so the fragment lifecycle has already run
 * when the assertions read the lists.
 */
package com.valsavan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment bases call a subclass's hooks in the documented order when an activity hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity and its
     * fragments never share a host.
     */
    private final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

    private void show(Fragment fragment) {
        // Fragments go into the window's content container; commitNow runs the transaction
        // synchronously, so callers can assert right after.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    private void hide(Fragment fragment) {
        // The second test's expected list shows this hide producing a final releaseData call.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
    }

    @Test
    public void baseFragmentCallsHooksInOrder() {
        Hooks fragment = new Hooks();
        show(fragment);
        // lazyLoad and onLazyLoad must come last and within the same show, with no separate step
        // to make the fragment visible.
        assertEquals(Arrays.asList("inflateView", "createView", "initPresenter", "init", "initData",
                "initListener", "onViewReady", "lazyLoad", "onLazyLoad"), fragment.calls);
        // The base's activity and context fields must both hold the hosting activity itself.
        assertSame(activity, fragment.activity);
        assertSame(activity, fragment.context);
    }

    @Test
    public void mBaseFragmentLoadsWhenShownAndReleasesWhenHidden() {
        ListHooks fragment = new ListHooks();
        show(fragment);
        hide(fragment);
        assertEquals(Arrays.asList("createView", "initPresenter", "onFragmentInit", "initData",
                "loadData", "releaseData"), fragment.calls);
    }

    @Test
    public void baseMvpFragmentBuildsItsFormInOrder() {
        FormHooks fragment = new FormHooks();
        show(fragment);
        assertEquals(Arrays.asList("createContentView", "initPresenter", "initArguments", "loadLoginVo",
                "initViews", "initData"), fragment.calls);
    }

    public static class Hooks extends BaseFragment<Object> {
        final List<String> calls = new ArrayList<>();

        /**
         * This override calls super, and createView must follow inflateView in the list, so the
         * base inflateView is expected to call createView.
         */
        @Override protected View inflateView(LayoutInflater i, ViewGroup c, Bundle b) { calls.add("inflateView"); return super.inflateView(i, c, b); }
        @Override protected View createView(LayoutInflater i, ViewGroup c, Bundle b) { calls.add("createView"); return new FrameLayout(i.getContext()); }
        @Override public void initPresenter() { calls.add("initPresenter"); }
        @Override protected void init() { calls.add("init"); }
        @Override protected void initData() { calls.add("initData"); }
        @Override protected void initListener() { calls.add("initListener"); }
        @Override protected void onViewReady() { calls.add("onViewReady"); }
        @Override protected void lazyLoad() { calls.add("lazyLoad"); }
        @Override protected void onLazyLoad() { calls.add("onLazyLoad"); }
    }

    /**
     * No inflateView is overridden here, so the expected list begins with createView.
     */
    public static class ListHooks extends MBaseFragment<Object> {
        final List<String> calls = new ArrayList<>();

        @Override protected View createView(LayoutInflater i, ViewGroup c, Bundle b) { calls.add("createView"); return new FrameLayout(i.getContext()); }
        @Override public void initPresenter() { calls.add("initPresenter"); }
        @Override protected void onFragmentInit() { calls.add("onFragmentInit"); }
        @Override protected void initData() { calls.add("initData"); }
        @Override protected void loadData() { calls.add("loadData"); }
        @Override protected void releaseData() { calls.add("releaseData"); }
    }

    public static class FormHooks extends BaseMvpFragment<Object> {
        final List<String> calls = new ArrayList<>();

        /**
         * BaseMvpFragment obtains its view through createContentView rather than createView.
         */
        @Override protected View createContentView(LayoutInflater i, ViewGroup c, Bundle b) { calls.add("createContentView"); return new FrameLayout(i.getContext()); }
        @Override public void initPresenter() { calls.add("initPresenter"); }
        @Override protected void initArguments() { calls.add("initArguments"); }
        @Override protected void loadLoginVo() { calls.add("loadLoginVo"); }
        @Override protected void initViews() { calls.add("initViews"); }
        @Override protected void initData() { calls.add("initData"); }
    }
}
