/*
 * Hosts the car-choosing screen through CarChooseActivityBinding; both setup hooks are empty, so
 * it loads no data itself.
 */
package com.velnodex.car.ui.car;

import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.CarChooseActivityBinding;

public final class ChooseCarActivity extends AppActivity<CarChooseActivityBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }
}
