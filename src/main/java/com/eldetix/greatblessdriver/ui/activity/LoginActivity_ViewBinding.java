/*
 * Connects LoginActivity's view fields and click handler to its inflated layout. Each required
 * view is looked up by ID, cast to the field's type and stored on the activity. Six views get a
 * debounced listener that forwards to onViewClicked: tvGetCode, imgDelete and imgPicCode, which
 * also fill fields, and tvLogin, tvAgreement and tvSecretRight, which are bound for clicks only.
 * unbind nulls every field and detaches every listener, and may run only once.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses null to detect a second call.
   */
  private LoginActivity target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View tvGetCodeView;

  private View imgDeleteView;

  private View imgPicCodeView;

  private View tvLoginView;

  private View tvAgreementView;

  private View tvSecretRightView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener ignores a repeat click that arrives right after another, so a quick
    // double tap on send or login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etVefifycode is the captcha input that onViewClicked passes to getSmsCode.
    target.etVefifycode = Utils.findRequiredViewAsType(source, R.id.etVefifycode, "field 'etVefifycode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imgPicCode, "field 'imgPicCode' and method 'onViewClicked'");
    target.imgPicCode = Utils.castView(view, R.id.imgPicCode, "field 'imgPicCode'", ImageView.class);
    imgPicCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_agreement, "field 'mTvAgreement'", TextView.class);
    // tvLogin has no field on the activity. Only its listener is wired.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSecretRight, "method 'onViewClicked'");
    tvSecretRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.tvGetCode = null;
    target.etUserName = null;
    target.etSmsCode = null;
    target.cbAgreement = null;
    target.imgDelete = null;
    target.etVefifycode = null;
    target.imgPicCode = null;
    target.mTvAgreement = null;

    // Listeners are detached from each saved view before the reference is cleared.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgPicCodeView.setOnClickListener(null);
    imgPicCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvSecretRightView.setOnClickListener(null);
    tvSecretRightView = null;
  }
}
