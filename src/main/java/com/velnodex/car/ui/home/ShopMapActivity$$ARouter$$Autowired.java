/*
 * Reads the "id" extra from the intent into mAreaId, leaving the field unchanged when the intent
 * has no extras or no such key.
 */
package com.velnodex.car.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopMapActivity substitute = (ShopMapActivity)target;
    substitute.mAreaId = substitute.getIntent().getExtras() == null ? substitute.mAreaId : substitute.getIntent().getExtras().getString("id", substitute.mAreaId);
  }
}
