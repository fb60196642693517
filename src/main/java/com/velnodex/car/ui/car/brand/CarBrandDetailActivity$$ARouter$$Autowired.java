/*
 * Fills CarBrandDetailActivity.mBrandId from the "id" string extra of the launching intent. If the
 * intent has no extras bundle, or the bundle lacks that key, the field keeps its current value.
 */
package com.velnodex.car.ui.car.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarBrandDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarBrandDetailActivity substitute = (CarBrandDetailActivity)target;
    substitute.mBrandId = substitute.getIntent().getExtras() == null ? substitute.mBrandId : substitute.getIntent().getExtras().getString("id", substitute.mBrandId);
  }
}
