/*
 * When ARouter injects a GoodsSrcDetailActivity, this copies the launching Intent's "goodsId"
 * string extra into the activity's goodsId field.
 */
package com.eldetix.greatblessdriver.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodsSrcDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsSrcDetailActivity substitute = (GoodsSrcDetailActivity)target;
    // If the extra is absent, getStringExtra yields null, and goodsId is left null.
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
  }
}
