/*
 * Copies the "lineId" and "brandId" strings from the fragment's arguments into its fields.
 * getArguments must be non-null, and a missing key leaves the field null.
 */
package com.velnodex.car.ui.drive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeriesListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeriesListFragment substitute = (SeriesListFragment)target;
    substitute.lineId = substitute.getArguments().getString("lineId");
    substitute.brandId = substitute.getArguments().getString("brandId");
  }
}
