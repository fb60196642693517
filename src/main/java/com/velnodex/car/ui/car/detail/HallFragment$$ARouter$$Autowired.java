/*
 * Copies the "id" fragment argument into HallFragment's series id when inject runs. It also looks
 * up ARouter's SerializationService first. Arguments must already be set on the fragment.
 */
package com.velnodex.car.ui.car.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HallFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HallFragment substitute = (HallFragment) target;
        // Bundle.getString returns null when "id" is absent, so mSeriesId can end up null.
        substitute.mSeriesId = substitute.getArguments().getString("id");
    }
}
