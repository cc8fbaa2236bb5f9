/*
 * Binds RegisterActivity's annotated fields, routes its clickable views to onViewClicked, and
 * later undoes both. The constructor finds each id under the given root, casts it and assigns the
 * field. Five views also get a click listener, and those views are kept in this object so unbind
 * can detach the listeners after setting the nine activity fields to null. The register and exit
 * views only carry a listener and have no field in the activity.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners.
   */
  private View getCodeView;
  private View imgDeleteView;
  private View picCodeView;
  private View registerView;
  private View exitLoginView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once and then cast with castView.
    // The description string names the field and the method, and it appears in the exception if
    // the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener drops any click that arrives before the previous one has been
    // released on the main thread, and this applies across all such listeners. A fast double tap
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_register_userName, "field 'etUserName'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_register_smsCode, "field 'etSmsCode'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_register_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_register_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_register_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVefifycode = Utils.findRequiredViewAsType(source, R.id.et_register_vefifycode, "field 'etVefifycode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_register_picCode, "field 'imgPicCode' and method 'onViewClicked'");
    target.imgPicCode = Utils.castView(view, R.id.img_register_picCode, "field 'imgPicCode'", ImageView.class);
    picCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'mTvAgreement'", TextView.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_inviteCode, "field 'mEtInviteCode'", EditText.class);
    // The register button is bound only for clicks; registerView keeps it so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register_exit_login, "method 'onViewClicked'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetCode = null;
    target.etUserName = null;
    target.etSmsCode = null;
    target.cbAgreement = null;
    target.imgDelete = null;
    target.etVefifycode = null;
    target.imgPicCode = null;
    target.mTvAgreement = null;
    target.mEtInviteCode = null;

    // Removing each listener also drops the listener's hold on the activity through the final
    // target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    picCodeView.setOnClickListener(null);
    picCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
