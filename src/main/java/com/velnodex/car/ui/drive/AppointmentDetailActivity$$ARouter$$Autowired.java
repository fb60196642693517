/*
 * Fills AppointmentDetailActivity's seriesId, brandId, lineId and mAreaId from the launching
 * intent's string extras through ARouter's ISyringe hook. Each field keeps its current value when
 * there is no extras bundle or no matching key.
 */
package com.velnodex.car.ui.drive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppointmentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointmentDetailActivity substitute = (AppointmentDetailActivity)target;
    substitute.seriesId = substitute.getIntent().getExtras() == null ? substitute.seriesId : substitute.getIntent().getExtras().getString("seriesId", substitute.seriesId);
    substitute.brandId = substitute.getIntent().getExtras() == null ? substitute.brandId : substitute.getIntent().getExtras().getString("brandId", substitute.brandId);
    substitute.lineId = substitute.getIntent().getExtras() == null ? substitute.lineId : substitute.getIntent().getExtras().getString("lineId", substitute.lineId);
    // mAreaId is read from the extra named "id", not from one named after the field.
    substitute.mAreaId = substitute.getIntent().getExtras() == null ? substitute.mAreaId : substitute.getIntent().getExtras().getString("id", substitute.mAreaId);
  }
}
