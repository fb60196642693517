/*
 * Shows one shop from the routed bean: the collapsing-toolbar title, rating, first photo, fixed
 * hours and address. Tapping the address row splits the bean's location on a comma. Its two parts
 * and the shop name fill Constants.AREA_LOCATION_URL, which opens AreaLocationActivity. Swiping
 * the view pager forwards the selected position to the tab adapter.
 */
package com.velnodex.car.ui.around;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.base.FragmentPagerAdapter;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.AroundShopDetailActivityBinding;
import com.velnodex.car.http.api.area.AroundListApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.ui.area.AreaLocationActivity;
import com.velnodex.car.utils.Constants;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/area/around/shop/detail")
public final class ShopDetailActivity extends AppActivity<AroundShopDetailActivityBinding> {

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.sbAddress);

        // Keeps the tab highlight in step with swipes between pages.
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position -> {
            mTabAdapter.setSelectedPosition(position);
        });

        mViewBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Moves the expanded title up by the dp_70 dimension.
        mViewBinding.toolbarLayout.setExpandedTitleMarginBottom(getDimension(R.dimen.dp_70));

    }

    /**
     * Builds one navigation entry per title, using the array index as its id. The single title
     * gives one entry with id "0".
     */
    private List<HomeNavigateApi.Bean> getNaviList() {
        List<HomeNavigateApi.Bean> naviList = new ArrayList<>();
        String[] naviTitle = new String[]{"商家"};
        for (int i = 0; i < naviTitle.length; i++) {
            HomeNavigateApi.Bean bean = new HomeNavigateApi.Bean();
            bean.setNavigateName(naviTitle[i]);
            bean.setId(String.valueOf(i));
            naviList.add(bean);
        }
        return naviList;
    }

    private CustomTabAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment> mPagerAdapter;
    /**
     * The name "bean" matches the key that AroundListFragment uses when it routes here.
     */
    @Autowired(name = "bean")
    public AroundListApi.Bean mShopDetailBean;

    @Override
    protected void initData() {
        mViewBinding.toolbarLayout.setTitle(mShopDetailBean.name);
        // The rating bar and score are set only when business details exist. The rating must then
        // be a numeric string, because it is parsed as a float.
        if (mShopDetailBean.business != null) {
            mViewBinding.rbRating.setGrade(Float.parseFloat(mShopDetailBean.business.rating));
            mViewBinding.tvScore.setText(mShopDetailBean.business.rating);
        }

        if (mShopDetailBean.photos != null && !mShopDetailBean.photos.isEmpty()) {
            ImageManager.loadImage(mShopDetailBean.photos.get(0).url, mViewBinding.ivShopImage);
        }

        // The same fixed hours text is shown for every shop; it does not come from the bean.
        mViewBinding.sbTime.setLeftText(String.format("营业时间：%s", "00:00-24:00，仅供参考，实际以商家为准"));
        mViewBinding.sbAddress.setLeftText(mShopDetailBean.address);
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBinding.sbAddress) {
            // The location is read as longitude,latitude. For example, "116.4,39.9" fills the
            // URL's first two slots with "116.4" and "39.9", and the name fills the third.
            String[] lngLat = mShopDetailBean.location.split(",");
            AreaLocationActivity
                    .start(this,
                            String.format(Constants.AREA_LOCATION_URL, lngLat[0], lngLat[1], mShopDetailBean.name));
        }
    }
}
