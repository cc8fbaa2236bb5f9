/*
 * Copies the two views that MainActivity marks with @BindView out of its layout into its fields,
 * and clears them again on unbind. The one-argument constructor searches from the window's decor
 * view. A view that is missing or of the wrong type makes findRequiredViewAsType throw. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.eldetix.greatblessdriver;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eldetix.logisticsbase.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVPBody = Utils.findRequiredViewAsType(source, R.id.vp_main_body, "field 'mVPBody'", NoScrollViewPager.class);
    target.mBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_main_bottomTab, "field 'mBottomTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVPBody = null;
    target.mBottomTabLayout = null;
  }
}
