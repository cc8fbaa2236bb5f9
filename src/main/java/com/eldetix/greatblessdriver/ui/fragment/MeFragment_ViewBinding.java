/*
 * Connects MeFragment's layout to its view fields and its one click handler. The constructor looks
 * up each required view in the source tree, stores the typed ones in the fragment's fields, and
 * sends clicks on nine views to onViewClicked(View). Each clickable view is also kept in a private
 * field here so that unbind can detach its listener later. Binding must be built on the UI thread,
 * and unbind works only once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.valsavan.base.widget.ProgressImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private MeFragment target;

  /**
   * These View fields exist only so that unbind can remove click listeners. The person, share,
   * feedback, about-us, customer and logout views have no fragment field and are reachable only
   * here.
   */
  private View tvVersonNameView;

  private View tvEditView;

  private View enterWalletView;

  private View personView;

  private View shareView;

  private View feedBackView;

  private View aboutUsView;

  private View customerView;

  private View logoutView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the fragment
    // field when there is one, and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The description string names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ProgressImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVersonName, "field 'tvVersonName' and method 'onViewClicked'");
    target.tvVersonName = Utils.castView(view, R.id.tvVersonName, "field 'tvVersonName'", TextView.class);
    tvVersonNameView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a fast double tap calls onViewClicked once. The handler tells views apart by
    // v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tvSendCount, "field 'tvSendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_enterWallet, "field 'mLayoutEnterWallet' and method 'onViewClicked'");
    target.mLayoutEnterWallet = Utils.castView(view, R.id.layout_me_enterWallet, "field 'mLayoutEnterWallet'", RelativeLayout.class);
    enterWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views bind only the click handler, so the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.linearPerson, "method 'onViewClicked'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearShare, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearFeedBack, "method 'onViewClicked'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearAboutUs, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomer, "method 'onViewClicked'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOut, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // set to null.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object lives on.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvVersonName = null;
    target.tvSendCount = null;
    target.tvEdit = null;
    target.mLayoutEnterWallet = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that points back to the fragment.
    tvVersonNameView.setOnClickListener(null);
    tvVersonNameView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    enterWalletView.setOnClickListener(null);
    enterWalletView = null;
    personView.setOnClickListener(null);
    personView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
