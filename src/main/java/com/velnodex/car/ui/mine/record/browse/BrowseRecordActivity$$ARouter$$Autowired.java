/*
 * Copies the "type" launch extra into BrowseRecordActivity.mType. If the intent has no extras, or
 * the extras have no "type" key, mType keeps its current value.
 */
package com.velnodex.car.ui.mine.record.browse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrowseRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrowseRecordActivity substitute = (BrowseRecordActivity)target;
    // getString falls back to the current mType, so a missing key is handled the same way as
    // missing extras.
    substitute.mType = substitute.getIntent().getExtras() == null ? substitute.mType : substitute.getIntent().getExtras().getString("type", substitute.mType);
  }
}
