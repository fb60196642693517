/*
 * Shows one shop's detail screen. Two tabs, "菜品介绍" and "商家", drive a view pager holding a
 * goods-list fragment and a shop-info fragment, and both fragments get mShopId. Tab clicks move
 * the pager, and page changes move the tab highlight, so the two stay in step. initData then
 * requests the shop detail and fills the collapsing header with name, rating, score and logo
 * images. mShopId is read in both initView and initData, so it must be set before either runs.
 */
package com.velnodex.car.ui.area;

import android.view.View;

import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.ShopDetailActivityBinding;
import com.velnodex.car.http.api.area.ShopDetailApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.adapter.CustomTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  商铺信息
 */
public final class ShopDetailActivity extends AppActivity<ShopDetailActivityBinding>
{
    /**
     * One request object is reused; initData sets its shop id just before sending.
     */
    private final ShopDetailApi mShopDetailApi = new ShopDetailApi();
    // Filled in by ShopDetailActivity$$ARouter$$Autowired from the "id" extra
    String mShopId;

    private FragmentPagerAdapter<AppFragment> mPagerAdapter;
    private CustomTabAdapter mTabAdapter;

    private ShopDetailApi.Bean mShopDetailBean;

    @Override
    protected void initView()
    {
        mTabAdapter = new CustomTabAdapter(this);
        mTabAdapter.setData(getNaviList());
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        // A tab position is used directly as the pager index, so the order of titles in
        // getNaviList must match the addFragment order below.
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            mViewBinding.vpList.setCurrentItem(position);
            return true;
        });

        mPagerAdapter = new FragmentPagerAdapter<>(this);

        // Index 0 is the goods list and index 1 is shop info, matching tabs "菜品介绍" and "商家".
        mPagerAdapter.addFragment(GoodsListFragment.newInstance(mShopId));
        mPagerAdapter.addFragment(ShopInfoFragment.newInstance(mShopId));
        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        mViewBinding.vpList.setOffscreenPageLimit(2);
        // Feeds swipes back into the tab strip, the reverse of the tab listener above.
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position ->
                mTabAdapter.setSelectedPosition(position));

        mViewBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mViewBinding.toolbarLayout.setExpandedTitleMarginBottom(getDimension(R.dimen.dp_70));
    }

    /**
     * 获取导航列数据
     */
    private List<HomeNavigateApi.Bean> getNaviList()
    {
        // Each bean's id is its index as a string, so the tabs get ids "0" and "1".
        String[] naviTitle = {"菜品介绍","商家"};
        List<HomeNavigateApi.Bean> naviList = new ArrayList<>();
        for (int i = 0; i < naviTitle.length; i++)
        {
            HomeNavigateApi.Bean bean = new HomeNavigateApi.Bean();
            bean.setNavigateName(naviTitle[i]);
            bean.setId(String.valueOf(i));
            naviList.add(bean);
        }
        return naviList;
    }

    @Override
    protected void initData()
    {
        mShopDetailApi.setShopId(mShopId);
        mShopDetailApi.request(new HttpCallback<HttpData<ShopDetailApi.Bean>>(this)
        {
            @Override
            public void onSucceed(HttpData<ShopDetailApi.Bean> data)
            {
                super.onSucceed(data);
                mShopDetailBean = data.getData();
                mViewBinding.toolbarLayout.setTitle(mShopDetailBean.getShopName());
                // The rating bar takes the score as a float, while the text view shows the score
                // string unchanged.
                mViewBinding.rbRating.setGrade(mShopDetailBean.getScoreFloat());
                mViewBinding.tvScore.setText(mShopDetailBean.getScore());
                // The logo address fills both the large header image and the small logo.
                ImageManager.loadImage(mShopDetailBean.getLogo(),mViewBinding.ivShopImage);
                ImageManager.loadImage(mShopDetailBean.getLogo(),mViewBinding.ivShopLogo);

            }
        });
    }

    @Override
    public void onClick(View view)
    {

    }
}
