/*
 * Line info screen. It fetches the line for the injected area id, shows its name, distance,
 * duration and image, then fetches that line's brands. The brands feed two linked views: the
 * BrandsTabAdapter tabs and a ViewPager with one SeriesListFragment per brand, in the same order.
 * A tab click moves the pager and a page change moves the tab selection, so both must keep the
 * same indexes.
 */
package com.velnodex.car.ui.drive;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.DriveInfoActivityBinding;
import com.velnodex.car.http.api.drive.DriveBrandsApi;
import com.velnodex.car.http.api.drive.DriveLineInfoApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.manager.ImageManager;

import java.util.List;

@Route(path = "/app/drive/info/activity")
public final class DriveInfoActivity extends AppActivity<DriveInfoActivityBinding> {

    /**
     * The area id arrives in the extra named "id".
     */
    @Autowired(name = "id")
    String mAreaId;
    private DriveLineInfoApi.Bean mDriveLineInfo;
    DriveBrandsApi mDriveBrandsApi = new DriveBrandsApi();
    DriveLineInfoApi mDriveLineInfoApi = new DriveLineInfoApi();

    /**
     * Tab index i must match pager page i; getBrands fills both from one list to keep them
     * aligned.
     */
    private BrandsTabAdapter mTabAdapter;
    private FragmentPagerAdapter<SeriesListFragment> mPagerAdapter;


    @Override
    protected void initView() {
        // 初始化 RecyclerView 控件
        mTabAdapter = new BrandsTabAdapter(this);
        mViewBinding.rvBrandList.setAdapter(mTabAdapter);
        // Runs before the adapter updates its own selection, and only for a tab other than the
        // current one.
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            // 选项卡改变了，让 ViewPager 跟随改变
            mViewBinding.vpList.setCurrentItem(position);
            // Returning true lets BrandsTabAdapter accept the click and move its selection.
            return true;
        });

        // 初始化 ViewPager 控件
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // Swipes feed back into the tab strip. setSelectedPosition ignores a position it already
        // holds, so a tab click that comes back through here adds no extra rebind.
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position ->
                mTabAdapter.setSelectedPosition(position));

        mViewBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mViewBinding.toolbarLayout
                .setExpandedTitleMarginBottom(getDimension(R.dimen.dp_100));
    }

    @Override
    protected void initData() {
        // With a null area id, that null goes into the request as it is.
        mDriveLineInfoApi.setAreaId(mAreaId);
        mDriveLineInfoApi.request(new HttpCallback<HttpData<List<DriveLineInfoApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<DriveLineInfoApi.Bean>> result) {
                super.onSucceed(result);
                // An empty result leaves the screen as laid out and never requests brands.
                if (result.getData().isEmpty()) {
                    return;
                }
                mDriveLineInfo = result.getData().get(0);
                // Brands are requested with the line's own id, not the area id used above.
                getBrands(mDriveLineInfo.getId());
                mViewBinding.toolbarLayout.setTitle(mDriveLineInfo.getLineName());
                // Distance and duration are inserted as the server returns them, inside fixed
                // label formats.
                mViewBinding.tvDistance.setText(String.format("路线距离：%s公里", mDriveLineInfo.getDistance()));
                mViewBinding.tvTime.setText(String.format("路线时长：%s分钟", mDriveLineInfo.getTimeLength()));
                ImageManager.loadImage(mDriveLineInfo.getLineImg(), mViewBinding.ivAreaLine);
            }

        });
    }

    /**
     * Both the tab strip and the pager are rebuilt from the same returned list.
     */
    private void getBrands(String lineId) {
        mDriveBrandsApi.setLineId(lineId);
        mDriveBrandsApi.request(new HttpCallback<HttpData<List<DriveBrandsApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<DriveBrandsApi.Bean>> result) {
                super.onSucceed(result);
                List<DriveBrandsApi.Bean> list = result.getData();
                mTabAdapter.setData(list);
                // The pager is cleared before it is refilled, so fragment i matches tab i of the
                // list just set.
                mPagerAdapter.clear();
                for (DriveBrandsApi.Bean bean : list) {
                    // Each fragment is built through its ARouter path, with lineId and this
                    // brand's id as string arguments. The cast below expects that path to yield a
                    // SeriesListFragment.
                    Object fragment = ARouter.getInstance().build("/app/drive/brands/fragment")
                            .withString("lineId", lineId)
                            .withString("brandId", bean.getId())
                            .navigation();
                    mPagerAdapter.addFragment((SeriesListFragment) fragment);
                }
                // Notifies the pager once, after every fragment is added.
                mPagerAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onClick(View v) {
    }
}
