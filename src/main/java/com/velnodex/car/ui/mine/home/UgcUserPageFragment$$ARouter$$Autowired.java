/*
 * Copies the "id" and "type" route arguments into the fragment's mUid and mType; getArguments()
 * must be non-null when inject runs, and a missing key leaves the field null.
 */
package com.velnodex.car.ui.mine.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UgcUserPageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UgcUserPageFragment substitute = (UgcUserPageFragment)target;
    substitute.mUid = substitute.getArguments().getString("id");
    substitute.mType = substitute.getArguments().getString("type");
  }
}
