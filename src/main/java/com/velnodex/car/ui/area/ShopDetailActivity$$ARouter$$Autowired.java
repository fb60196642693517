/*
 * Copies the "id" string extra from the launching intent into ShopDetailActivity.mShopId when
 * ARouter injects the activity.
 */
package com.velnodex.car.ui.area;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailActivity substitute = (ShopDetailActivity)target;
    // getExtras() returns null when the intent carries no extras, so that case keeps the current
    // mShopId; a missing "id" key also falls back to it.
    substitute.mShopId = substitute.getIntent().getExtras() == null ? substitute.mShopId : substitute.getIntent().getExtras().getString("id", substitute.mShopId);
  }
}
