/*
 * Shows an about screen with two setting bars, each opening a fixed web page in BrowserActivity:
 * one for the service agreement and one for the privacy policy.
 */
package com.velnodex.car.ui.mine.about;

import android.view.View;

import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AboutActivityBinding;
import com.velnodex.car.ui.activity.BrowserActivity;

public final class AboutUsActivity extends AppActivity<AboutActivityBinding> {
    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.sbUa, mViewBinding.sbPa);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by view identity against the two bars registered in initView.
        if (view == mViewBinding.sbUa) {
            BrowserActivity.start(getContext(), "https://mobile.carportal.example/pages/contract/service");
        } else if (view == mViewBinding.sbPa) {
            BrowserActivity.start(getContext(), "https://mobile.carportal.example/pages/contract/privacy");
        }
    }
}
