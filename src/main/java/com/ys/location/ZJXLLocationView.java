/*
 * Receives a non-empty list of track records once the presenter's request succeeds.
 */
package com.ys.location;

import com.eldetix.network.vo.ZJXLLocationVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface ZJXLLocationView extends BaseView {
    void getLocationsSuccess(List<ZJXLLocationVo> locationVos);
}
