/*
 * Reads the Parcelable extra "zjxlLocationParamVo" from ZJXLMapActivity's launch Intent into its
 * paramVo field when inject runs; a missing extra leaves paramVo null.
 */
package com.ys.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.network.paramvo.ZJXLLocationParamVo;

public class ZJXLMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZJXLMapActivity substitute = (ZJXLMapActivity)target;
    substitute.paramVo = (com.eldetix.network.paramvo.ZJXLLocationParamVo) substitute.getIntent().getParcelableExtra("zjxlLocationParamVo");
  }
}
