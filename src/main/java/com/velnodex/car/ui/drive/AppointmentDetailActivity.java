/*
 * Detail screen at its route. It sends the injected area id to DriveLineInfoApi. From the first
 * line entry returned, it sets the collapsing toolbar title and the address text to the line name
 * and loads the line image into the header view.
 */
package com.velnodex.car.ui.drive;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AppointmentDetailActivityBinding;
import com.velnodex.car.http.api.drive.DriveLineInfoApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;

import java.util.List;

@Route(path = "/app/appointment/detail/activity")
public final class AppointmentDetailActivity extends AppActivity<AppointmentDetailActivityBinding> {
    /**
     * Holds the area id set in initData for its single request.
     */
    private final DriveLineInfoApi mDriveLineInfoApi = new DriveLineInfoApi();

    private DriveLineInfoApi.Bean mDriveLineInfo;

    @Autowired
    String seriesId;
    @Autowired
    String brandId;
    @Autowired
    String lineId;
    @Autowired(name = "id")
    String mAreaId;


    @Override
    protected void initView() {
        // Offsets only the expanded title from the bottom and start edges by the two dimensions.
        mViewBinding.toolbarLayout
                .setExpandedTitleMarginBottom(getDimension(R.dimen.dp_100));
        mViewBinding.toolbarLayout
                .setExpandedTitleMarginStart(getDimension(R.dimen.dp_10));
    }

    @Override
    protected void initData() {
        mDriveLineInfoApi.setAreaId(mAreaId);
        mDriveLineInfoApi.request(new HttpCallback<HttpData<List<DriveLineInfoApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<DriveLineInfoApi.Bean>> result) {
                super.onSucceed(result);
                // An empty list leaves the title, address and image as laid out. When several
                // entries come back, only the first is shown.
                if (result.getData().isEmpty()) {
                    return;
                }
                // Kept in a field, but only this callback reads it.
                mDriveLineInfo = result.getData().get(0);
                mViewBinding.toolbarLayout.setTitle(mDriveLineInfo.getLineName());
                mViewBinding.tvAddress.setText(mDriveLineInfo.getLineName());
                ImageManager.loadImage(mDriveLineInfo.getLineImg(), mViewBinding.ivAreaLine);
            }

        });
    }

    @Override
    public void onClick(View v) {
    }
}
