/*
 * Sets the activity's mUid from the intent's "id" extra, keeping the field's current value when
 * there are no extras or the key is absent.
 */
package com.velnodex.car.ui.mine.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserHomeActivity substitute = (UserHomeActivity)target;
    substitute.mUid = substitute.getIntent().getExtras() == null ? substitute.mUid : substitute.getIntent().getExtras().getString("id", substitute.mUid);
  }
}
