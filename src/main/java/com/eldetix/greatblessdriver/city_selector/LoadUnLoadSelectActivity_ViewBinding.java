/*
 * Connects a LoadUnLoadSelectActivity's view fields to views found by id under a root view, and
 * sends clicks on five of those views to the activity's single onViewClicked method. The
 * constructor looks up each id through Utils, which throws if an id is missing or a view has the
 * wrong type, and uses the description string to name the field in that error. The five clickable
 * views are also kept in fields so that unbind can later remove their listeners. unbind clears the
 * activity's fields and these references, and works only once.
 */
package com.eldetix.greatblessdriver.city_selector;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.eldetix.greatblessdriver.R;

public class LoadUnLoadSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  private LoadUnLoadSelectActivity target;

  /**
   * The five view references below are kept only so unbind can remove the click listeners set in
   * the constructor.
   */
  private View provinceBodyView;

  private View cityBodyView;

  private View areaBodyView;

  private View exitView;

  private View searchBodyView;

  public LoadUnLoadSelectActivity_ViewBinding(LoadUnLoadSelectActivity activity) {
    // Searches the whole window from its decor view, so the activity's layout must already be
    // inflated or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public LoadUnLoadSelectActivity_ViewBinding(final LoadUnLoadSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_loadUnloadSelect_statusBar, "field 'mViewStatus'");
    target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_loadUnloadSelect_province, "field 'mRvProvince'", RecyclerView.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_loadUnloadSelect_city, "field 'mRvCity'", RecyclerView.class);
    target.mRvArea = Utils.findRequiredViewAsType(source, R.id.rv_loadUnloadSelect_area, "field 'mRvArea'", RecyclerView.class);
    // One lookup serves both the field and the click listener; the next line casts it to
    // LinearLayout, and a wrong type fails with the field's name.
    view = Utils.findRequiredView(source, R.id.layout_loadUnloadSelect_provinceBody, "field 'mLayoutProvinceBody' and method 'onViewClicked'");
    target.mLayoutProvinceBody = Utils.castView(view, R.id.layout_loadUnloadSelect_provinceBody, "field 'mLayoutProvinceBody'", LinearLayout.class);
    provinceBodyView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap triggers onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvProvinceValue = Utils.findRequiredViewAsType(source, R.id.tv_loadUnloadSelect_provinceValue, "field 'mTvProvinceValue'", TextView.class);
    target.mViewProvinceLine = Utils.findRequiredViewAsType(source, R.id.view_loadUnloadSelect_provinceLine, "field 'mViewProvinceLine'", RoundRectView.class);
    view = Utils.findRequiredView(source, R.id.layout_loadUnloadSelect_cityBody, "field 'mLayoutCityBody' and method 'onViewClicked'");
    target.mLayoutCityBody = Utils.castView(view, R.id.layout_loadUnloadSelect_cityBody, "field 'mLayoutCityBody'", LinearLayout.class);
    cityBodyView = view;
    // Every clickable view forwards to the same onViewClicked, which has to tell the clicks apart
    // by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCityValue = Utils.findRequiredViewAsType(source, R.id.tv_loadUnloadSelect_cityValue, "field 'mTvCityValue'", TextView.class);
    target.mViewCityLine = Utils.findRequiredViewAsType(source, R.id.view_loadUnloadSelect_cityLine, "field 'mViewCityLine'", RoundRectView.class);
    view = Utils.findRequiredView(source, R.id.layout_loadUnloadSelect_areaBody, "field 'mLayoutAreaBody' and method 'onViewClicked'");
    target.mLayoutAreaBody = Utils.castView(view, R.id.layout_loadUnloadSelect_areaBody, "field 'mLayoutAreaBody'", LinearLayout.class);
    areaBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAreaValue = Utils.findRequiredViewAsType(source, R.id.tv_loadUnloadSelect_areaValue, "field 'mTvAreaValue'", TextView.class);
    target.mViewAreaLine = Utils.findRequiredViewAsType(source, R.id.view_loadUnloadSelect_areaLine, "field 'mViewAreaLine'", RoundRectView.class);
    // The exit and search views get a listener but no activity field, so this class holds the only
    // reference needed to detach them.
    view = Utils.findRequiredView(source, R.id.iv_loadUnloadSelect_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loadUnloadSelect_searchBody, "method 'onViewClicked'");
    searchBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoadUnLoadSelectActivity target = this.target;
    // A second unbind reaches this check and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mRvProvince = null;
    target.mRvCity = null;
    target.mRvArea = null;
    target.mLayoutProvinceBody = null;
    target.mTvProvinceValue = null;
    target.mViewProvinceLine = null;
    target.mLayoutCityBody = null;
    target.mTvCityValue = null;
    target.mViewCityLine = null;
    target.mLayoutAreaBody = null;
    target.mTvAreaValue = null;
    target.mViewAreaLine = null;

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise stay reachable from the views.
    provinceBodyView.setOnClickListener(null);
    provinceBodyView = null;
    cityBodyView.setOnClickListener(null);
    cityBodyView = null;
    areaBodyView.setOnClickListener(null);
    areaBodyView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    searchBodyView.setOnClickListener(null);
    searchBodyView = null;
  }
}
