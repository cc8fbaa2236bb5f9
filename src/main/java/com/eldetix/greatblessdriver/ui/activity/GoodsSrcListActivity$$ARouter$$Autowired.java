/*
 * Injects the route parameter for GoodsSrcListActivity: it looks up the serialization service and
 * copies the Parcelable extra under key "bean" into the activity's routeBean.
 */
package com.eldetix.greatblessdriver.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.network.vo.RoutePathVo;

public class GoodsSrcListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsSrcListActivity substitute = (GoodsSrcListActivity)target;
    // Stays null when the launching intent carries no "bean" extra.
    substitute.routeBean = substitute.getIntent().getParcelableExtra("bean");
  }
}
