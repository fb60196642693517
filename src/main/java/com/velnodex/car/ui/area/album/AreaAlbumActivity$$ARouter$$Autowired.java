/*
 * Copies the "type" int extra and the "id" string extra into AreaAlbumActivity's mType and mId
 * during ARouter injection. Each field keeps its current value when its extra is absent.
 */
package com.velnodex.car.ui.area.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AreaAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaAlbumActivity substitute = (AreaAlbumActivity)target;
    // getIntExtra returns the given default when the key is missing, so no extras check is needed
    // here.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    // Unlike the int lookup, a Bundle is needed here, so a null getExtras() is guarded and leaves
    // mId unchanged.
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
  }
}
