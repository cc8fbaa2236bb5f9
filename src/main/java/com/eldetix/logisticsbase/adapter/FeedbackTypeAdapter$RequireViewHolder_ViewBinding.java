/*
 * Binds and releases the two views of a FeedbackTypeAdapter row holder. The constructor finds the
 * value text and the rounded frame in the row and stores them in the holder, and unbind nulls
 * both.
 */
package com.eldetix.logisticsbase.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.eldetix.logisticsbase.ResourceIds;

public class FeedbackTypeAdapter$RequireViewHolder_ViewBinding implements Unbinder {
  private FeedbackTypeAdapter.RequireViewHolder target;

  public FeedbackTypeAdapter$RequireViewHolder_ViewBinding(
      FeedbackTypeAdapter.RequireViewHolder target, View source) {
    this.target = target;

    target.mTvValue = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_itemFeedbackType_value, "field 'mTvValue'", TextView.class);
    target.mRectView = Utils.findRequiredViewAsType(source, ResourceIds.id.rrv_itemFeedbackType_rect, "field 'mRectView'", RoundRectView.class);
  }

  @Override
  public void unbind() {
    FeedbackTypeAdapter.RequireViewHolder target = this.target;
    // target doubles as a bound flag, so unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValue = null;
    target.mRectView = null;
  }
}
