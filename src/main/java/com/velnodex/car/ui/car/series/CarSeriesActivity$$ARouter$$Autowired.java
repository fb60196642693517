/*
 * Copies the "id" intent extra into CarSeriesActivity's mBrandId when ARouter calls inject with
 * that activity as the target.
 */
package com.velnodex.car.ui.car.series;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarSeriesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarSeriesActivity substitute = (CarSeriesActivity)target;
    // With no extras the field is left unchanged, and with extras but no "id" key getString falls
    // back to the field's current value.
    substitute.mBrandId = substitute.getIntent().getExtras() == null ? substitute.mBrandId : substitute.getIntent().getExtras().getString("id", substitute.mBrandId);
  }
}
