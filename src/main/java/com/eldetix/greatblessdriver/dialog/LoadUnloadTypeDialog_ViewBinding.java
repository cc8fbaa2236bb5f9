/*
 * Binds LoadUnloadTypeDialog's tag layout and title into its fields, and routes clicks on tvClose
 * and tvConfirm to onViewClicked through debouncing listeners. The two button views are stored so
 * unbind can detach their listeners. unbind also clears the dialog's fields and may run only once.
 */
package com.eldetix.greatblessdriver.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LoadUnloadTypeDialog_ViewBinding implements Unbinder {
  private LoadUnloadTypeDialog target;

  private View viewTvClose;

  private View viewTvConfirm;

  @UiThread
  public LoadUnloadTypeDialog_ViewBinding(LoadUnloadTypeDialog target) {
    // Defaults the lookup root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadUnloadTypeDialog_ViewBinding(final LoadUnloadTypeDialog target, View source) {
    this.target = target;

    View view;
    // Both fields are required: if the layout lacks either id, the lookup throws with the field
    // named in its message.
    target.tagLoadType = Utils.findRequiredViewAsType(source, R.id.tagLoadType, "field 'tagLoadType'", TagFlowLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onViewClicked'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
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
    LoadUnloadTypeDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagLoadType = null;
    target.tvTitle = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
