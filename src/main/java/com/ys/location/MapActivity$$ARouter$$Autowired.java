/*
 * Copies the launching Intent's string extras "area", "areacode" and "detail" into the matching
 * MapActivity fields when inject runs on that activity.
 */
package com.ys.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapActivity substitute = (MapActivity)target;
    substitute.area = substitute.getIntent().getStringExtra("area");
    // The extra key is all lowercase while the field is areaCode; a missing extra leaves the field
    // null.
    substitute.areaCode = substitute.getIntent().getStringExtra("areacode");
    substitute.detail = substitute.getIntent().getStringExtra("detail");
  }
}
