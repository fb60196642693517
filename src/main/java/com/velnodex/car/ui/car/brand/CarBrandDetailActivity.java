/*
 * Shows a brand detail page. The brand id comes in through the "id" route extra. From it, initData
 * starts two independent requests: one for the brand intro, which fills the header and then chains
 * a request for the brand's news navigation, and one for the series on sale, which fills a
 * horizontal list. Each navigation entry becomes one tab plus one news page, kept in the same
 * order. Tab clicks move the pager, and pager page changes move the tab highlight back, so the two
 * stay in step. The info block expands and collapses when its "more" row is clicked.
 */
package com.velnodex.car.ui.car.brand;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.CarBrandDetailActivityBinding;
import com.velnodex.car.http.api.car.CarBrandIntroApi;
import com.velnodex.car.http.api.car.CarBrandNavigateApi;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.ui.news.NewsListFragment;

import java.util.List;

/**
 *  描述   ：品牌详情页
 */
@Route(path = "/app/car/brand/detail")
public final class CarBrandDetailActivity extends AppActivity<CarBrandDetailActivityBinding> implements CustomTabAdapter.OnTabListener, ViewPager.OnPageChangeListener {
    /**
     * Filled by ARouter injection before initData reads it; initData sends it as-is to both brand
     * requests.
     */
    @Autowired(name = "id")
    String mBrandId;
    /**
     * Request objects are built once per activity and reused, so the brand id set on them stays
     * for later calls.
     */
    private final CarBrandIntroApi mCarBrandIntroApi = new CarBrandIntroApi();
    private final CarBrandNavigateApi mCarBrandNavigateApi = new CarBrandNavigateApi();
    private final CarSeriesSellApi mCarSeriesSellApi = new CarSeriesSellApi();

    // 显示选项卡
    private CustomTabAdapter mTabAdapter;
    // viewpager的adpter
    private FragmentPagerAdapter<NewsListFragment> mPagerAdapter;
    // 在售车系adapter
    private BrandSeriesAdapter mBrandSeriesAdapter;

    @Override
    protected void initView() {
        // The activity itself listens for tab clicks, and onTabSelected turns them into pager
        // moves.
        mTabAdapter = new CustomTabAdapter(this);
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        mTabAdapter.setOnTabListener(this);

        // Pages are added only when the navigation response arrives, so until then the pager is
        // empty.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mViewBinding.vpPager.setAdapter(mPagerAdapter);
        mViewBinding.vpPager.addOnPageChangeListener(this);

        // Tapping a series opens the series detail route with that series' id as the "id" extra,
        // which CarDetailActivity reads into mSeriesId.
        mBrandSeriesAdapter = new BrandSeriesAdapter(this);
        mBrandSeriesAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                CarSeriesSellApi.Bean item = mBrandSeriesAdapter.getItem(position);
                ARouter.getInstance().build("/app/car/detail").withString("id", item.getId()).navigation(getContext());
            }
        });

        mViewBinding.rvSeries.setAdapter(mBrandSeriesAdapter);
        // Series cards scroll sideways in a horizontal, non-reversed linear layout.
        mViewBinding.rvSeries.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Routes clicks on the info "more" row to onClick, which toggles the intro's line limit.
        setOnClickListener(mViewBinding.llInfoMore);
    }

    @Override
    protected void initData() {
        // Runs alongside the series request set up below, so header and series list fill in
        // whichever order the responses arrive.
        mCarBrandIntroApi.setBrandId(mBrandId);
        mCarBrandIntroApi.request(new HttpCallback<HttpData<CarBrandIntroApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<CarBrandIntroApi.Bean> data) {
                super.onSucceed(data);
                CarBrandIntroApi.Bean bean = data.getData();
                // The header shows the brand name, the intro text and the logo taken from the
                // intro response.
                mViewBinding.tvTitle.setText(bean.getBrandName());
                mViewBinding.tvInfo.setText(bean.getBrandIntro());
                ImageManager.loadImage(bean.getBrandImg(), mViewBinding.logo);
                // 获取品牌导航列表
                mCarBrandNavigateApi.request(new HttpCallback<HttpData<List<HomeNavigateApi.Bean>>>(null) {
                    // Runs only after the intro request has succeeded, because the navigation
                    // request is issued from inside that success callback; if the intro fails, no
                    // tabs or news pages are built.
                    @Override
                    public void onSucceed(HttpData<List<HomeNavigateApi.Bean>> navigation) {
                        super.onSucceed(navigation);
                        List<HomeNavigateApi.Bean> navigationList = navigation.getData();
                        // Tabs and pages are built from the same list in the same order, so tab i
                        // always matches page i.
                        mTabAdapter.setData(navigationList);

                        // Old pages are cleared first so that a repeated response replaces the
                        // pages instead of appending duplicates.
                        mPagerAdapter.clear();
                        for (HomeNavigateApi.Bean navigationBean : navigationList) {
                            NewsListFragment fragment = NewsListFragment.newInstance(navigationBean.getId());
                            // Each news page is scoped by the brand id returned in the intro
                            // response, not by mBrandId directly.
                            fragment.setBrandId(bean.getId());
                            mPagerAdapter.addFragment(fragment);
                        }
                        // Notifies the pager only once, after all fragments are added, so it
                        // rebuilds a single time.
                        mPagerAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Independent of the intro chain; its result goes straight into the horizontal series
        // list.
        mCarSeriesSellApi.setBrandId(mBrandId);
        mCarSeriesSellApi.request(new HttpCallback<HttpData<List<CarSeriesSellApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<CarSeriesSellApi.Bean>> res) {
                super.onSucceed(res);
                mBrandSeriesAdapter.setData(res.getData());
            }
        });

    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // Moving the pager also fires onPageSelected, which then sets the tab highlight, so the
        // tab adapter is not updated here directly.
        mViewBinding.vpPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageSelected(int position) {
        // Skips the highlight while the tab adapter does not exist yet.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_info_more) {
            // 10000 serves as a practically unlimited line count. For example, at 8 lines a click
            // sets 10000, the label becomes "收起更多" and the arrow points up; the next click sees
            // 10000, returns to 8 lines, the label "更多" and the down arrow.
            if (this.mViewBinding.tvInfo.getMaxLines() < 10000) {
                this.mViewBinding.tvInfo.setMaxLines(10000);
                this.mViewBinding.tvInfoMore.setText("收起更多");
                this.mViewBinding.imgInfoMore.setBackground(this.getResources().getDrawable(R.drawable.triangle_up_gray));
            } else {
                this.mViewBinding.tvInfo.setMaxLines(8);
                this.mViewBinding.tvInfoMore.setText("更多");
                this.mViewBinding.imgInfoMore.setBackground(this.getResources().getDrawable(R.drawable.triangle_down_gray));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
