/*
 * Marker view contract that adds no methods to BaseView.
 */
package com.eldetix.greatblessdriver.view;

import com.valsavan.base.BaseView;

public interface DriverBaseView extends BaseView {
}
