/*
 * Fills DriveInfoActivity.mAreaId from the launching intent's "id" string extra through ARouter's
 * ISyringe hook. The field keeps its current value when there is no extras bundle or no such key.
 */
package com.velnodex.car.ui.drive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveInfoActivity substitute = (DriveInfoActivity)target;
    substitute.mAreaId = substitute.getIntent().getExtras() == null ? substitute.mAreaId : substitute.getIntent().getExtras().getString("id", substitute.mAreaId);
  }
}
