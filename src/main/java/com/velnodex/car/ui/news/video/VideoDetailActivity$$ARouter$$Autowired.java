/*
 * Copies the "id" extra from the launching intent into VideoDetailActivity.mNewsId.
 */
package com.velnodex.car.ui.news.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    // When there are no extras or no "id" key, mNewsId keeps its current value, with no null being
    // written over it.
    substitute.mNewsId = substitute.getIntent().getExtras() == null ? substitute.mNewsId : substitute.getIntent().getExtras().getString("id", substitute.mNewsId);
  }
}
