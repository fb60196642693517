/*
 * Hosts the dialog_activity layout through its view binding and does nothing in its setup hooks.
 */
package com.velnodex.car.ui.activity;

import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.DialogActivityBinding;

/**
 * 路由 /app/dialog 的页面（dialog_activity），没有入口
 */
public final class CopyActivity extends AppActivity<DialogActivityBinding> {

    @Override
    protected void initView() {}

    @Override
    protected void initData() {}
}
