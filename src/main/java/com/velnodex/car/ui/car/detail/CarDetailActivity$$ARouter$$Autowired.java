/*
 * Fills CarDetailActivity.mSeriesId from the "id" string extra of the launching intent. If there
 * are no extras or no such key, the field keeps its current value.
 */
package com.velnodex.car.ui.car.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailActivity substitute = (CarDetailActivity)target;
    substitute.mSeriesId = substitute.getIntent().getExtras() == null ? substitute.mSeriesId : substitute.getIntent().getExtras().getString("id", substitute.mSeriesId);
  }
}
