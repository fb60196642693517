/*
 * Builds the home screen from a banner carousel, a four-column brand grid, a tab strip of news
 * categories tied to a pager of news list pages, shortcut buttons and activity popups.
 * Pull-to-refresh calls reload, which rebuilds the banner and requests brands and categories, and
 * the brand request's end stops the spinner. initData shows the service area name, asks for popups
 * once and starts the first refresh, so it needs the views and adapters set up in initView. Tabs
 * and pager stay in step through onTabSelected and onPageSelected, and popups are queued in
 * mDialogList so they show one after another.
 */
package com.velnodex.car.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velnodex.car.R;
import com.velnodex.car.aop.Permissions;
import com.velnodex.car.app.TitleBarFragment;
import com.velnodex.car.databinding.HomeFragmentBinding;
import com.velnodex.car.http.api.ad.HomeDialogApi;
import com.velnodex.car.http.api.area.AroundListApi;
import com.velnodex.car.http.api.home.HomeBannerApi;
import com.velnodex.car.http.api.home.HomeBrandApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.glide.GlideApp;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.activity.BrowserActivity;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.ui.area.AreaLocationActivity;
import com.velnodex.car.ui.news.NewsListFragment;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.utils.WxUtils;
import com.velnodex.car.widget.XCollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */
public final class HomeFragment extends TitleBarFragment<HomeFragmentBinding> implements
        CustomTabAdapter.OnTabListener, ViewPager.OnPageChangeListener, XCollapsingToolbarLayout.OnScrimsListener {

    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private BannerViewPager<HomeBannerApi.Bean> mBannerView;
    private RecyclerView mTabView;
    private HomeBrandAdapter mHomeBrandAdapter;
    private ViewPager mViewPager;
    private CustomTabAdapter mTabAdapter;
    private FragmentPagerAdapter<NewsListFragment> mPagerAdapter;

    /**
     * Each request object is created once and reused by every reload.
     */
    private final HomeBannerApi mHomeBannerApi = new HomeBannerApi();
    private final HomeBrandApi mHomeBrandApi = new HomeBrandApi();
    private final HomeNavigateApi mHomeNavigateApi = new HomeNavigateApi();
    private final HomeDialogApi mHomeDialogApi = new HomeDialogApi();

    /**
     * mAreaId is the id passed to the service area, test drive and shop map screens; neither field
     * is reassigned here, so every click uses these initial values.
     */
    private String mAreaId = "1";
    private String mAreaName = Constants.AREA_NAME;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView() {
        mCollapsingToolbarLayout = mViewBinding.ctlHomeBar;
        mBannerView = mViewBinding.bannerView;
        mTabView = mViewBinding.rvHomeNavigate;
        mViewPager = mViewBinding.vpHomePager;

        mHomeBrandAdapter = new HomeBrandAdapter(getContext());
        // Four columns with vertical scrolling, so the brands fill rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvHomeBrand.setLayoutManager(layoutManager);
        mViewBinding.rvHomeBrand.setAdapter(mHomeBrandAdapter);

        // The pager starts empty; reload fills it with one news list page per category.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mViewPager.setAdapter(mPagerAdapter);
        // Listening to page changes lets a swipe move the tab highlight through onPageSelected.
        mViewPager.addOnPageChangeListener(this);

        mTabAdapter = new CustomTabAdapter(getAttachActivity());
        mTabView.setAdapter(mTabAdapter);

        mCollapsingToolbarLayout.setOnScrimsListener(this);

        // All these views route to onClick below, which branches on the view id.
        setOnClickListener(mViewBinding.ivShopMap, mViewBinding.tvServiceArea, mViewBinding.tvAppointment,
                mViewBinding.llArea1, mViewBinding.llArea2, mViewBinding.llArea3, mViewBinding.llArea4);

        // Each pull reruns the whole reload, while stopping the spinner is tied to the brand
        // request alone.
        mViewBinding.slRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                HomeFragment.this.reload();
            }
        });

    }

    /**
     * Fires three independent requests whose replies can arrive in any order; each callback
     * updates only its own part of the screen.
     */
    private void reload() {
        // Banner
        initBanner();
        // 品牌
        mHomeBrandApi.request(new HttpCallback<HttpData<List<HomeBrandApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<HomeBrandApi.Bean>> list) {
                super.onSucceed(list);
                mHomeBrandAdapter.setData(list.getData());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Stopping the spinner in onEnd rather than onSucceed ends the refresh whether the
                // brand request succeeds or fails.
                mViewBinding.slRefresh.finishRefresh();
            }
        });
        // 资讯类型
        mHomeNavigateApi.request(new HttpCallback<HttpData<List<HomeNavigateApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<HomeNavigateApi.Bean>> list) {
                super.onSucceed(list);
                List<HomeNavigateApi.Bean> data = list.getData();
                // Tabs and pages are rebuilt from the same list in the same order, so tab i always
                // matches page i, which onTabSelected and onPageSelected rely on.
                mTabAdapter.setData(data);
                // 刷新分页
                mPagerAdapter.clear();
                for (HomeNavigateApi.Bean item : data) {
                    mPagerAdapter.addFragment(NewsListFragment.newInstance(item.getId()));
                }
                // Without this notify the pager would keep its old page count after the list
                // changed.
                mPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.tvServiceArea.setText(mAreaName);
        // The tab listener is attached before the first refresh fills the tabs, so the first tab
        // taps already reach the pager.
        mTabAdapter.setOnTabListener(this);
        // 获取弹窗列表
        getActivityDialog();
        // 刷新列表
        mViewBinding.slRefresh.autoRefresh();
    }

    /**
     * Queue of built popups whose head is the one on screen; it is replaced by a new empty list
     * each time the popup request succeeds.
     */
    private List<BaseDialog> mDialogList;

    private void getActivityDialog() {
        mHomeDialogApi.request(new HttpCallback<HttpData<List<HomeDialogApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<HomeDialogApi.Bean>> data) {
                super.onSucceed(data);
                // A missing body or list leaves the queue untouched and shows no popup.
                if (data == null || data.getData() == null) {
                    return;
                }

                // The list must exist before any image load finishes, because each finished load
                // adds its dialog to it.
                mDialogList = new ArrayList<>();
                // Images load in parallel, so popups are queued in the order their images arrive,
                // not in the order of this list.
                for (HomeDialogApi.Bean bean : data.getData()) {
                    showActivityDialog(bean);
                }
            }
        });
    }

    /**
     * The dialog is built only once the image has been delivered, so a popup whose image never
     * loads is never queued or shown.
     */
    private void showActivityDialog(HomeDialogApi.Bean bean) {
        GlideApp.with(getAttachActivity())
                .load(bean.getImg())
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 如果弹窗为空，把自己添加到队列当中
                        BaseDialog dialog = new BaseDialog.Builder<>(getAttachActivity())
                                // 设置按触摸外层是否可以关闭
                                .setCanceledOnTouchOutside(false)
                                .setContentView(R.layout.home_activity_dialog)
                                // 设置窗口显示动画
                                .setAnimStyle(BaseDialog.ANIM_SCALE)
                                .setImageDrawable(R.id.home_dialog_image, resource)
                                .setOnClickListener(R.id.home_dialog_close, (shown, v) -> {
                                    // The close button only dismisses; the dismiss listener then
                                    // removes this dialog and shows the next one.
                                    shown.dismiss();
                                })
                                .setOnClickListener(R.id.home_dialog_image, (shown, v) -> {
                                    // Dismissing before navigating also fires the dismiss
                                    // listener, so the next queued popup shows as well.
                                    shown.dismiss();
                                    switch (bean.getType()) {
                                        case 0: // 跳转图文资讯
                                            ARouter.getInstance().build("/app/news/detail").withString("id", bean.getRelData()).navigation();
                                            break;
                                        case 1: // 跳转视频资讯
                                            ARouter.getInstance().build("/app/news/video/detail").withString("id", bean.getRelData()).navigation(getContext());
                                            break;
                                        case 2: // 跳转产品

                                            break;
                                        case 3: // 跳转H5
                                            BrowserActivity.start(getContext(), bean.getRelData());
                                            break;
                                        case 4: // 跳转微信小程序
                                            WxUtils.jumpWxMp(getContext(), bean.getRelData());
                                            break;
                                    }
                                })
                                .addOnDismissListener((dismissed) -> {
                                    // 找到自己，并删除自己
                                    mDialogList.remove(dismissed);

                                    // 判断是否有得显示
                                    if (!mDialogList.isEmpty()) {
                                        // Example: images arrive as A, B, C. A finds the queue
                                        // empty and shows, leaving [A, B, C]; dismissing A leaves
                                        // [B, C] and shows B; dismissing B shows C; dismissing C
                                        // empties the queue and nothing more shows.
                                        mDialogList.get(0).show();
                                    }
                                })
                                .setOnKeyListener((shown, event) -> false)
                                .create();
                        // 判断是否为空，如果为空OK，把自己显示
                        if (mDialogList.isEmpty()) {
                            // A dialog shows at once only when nothing is queued; otherwise it
                            // waits until the dismiss listener reaches it.
                            dialog.show();
                        }
                        // 因为回调是异步，所以只要执行回调，就把自己加进去
                        mDialogList.add(dialog);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Runs on every refresh: it reapplies the carousel settings with a new HomeBannerAdapter, then
     * fills the carousel once the banner request succeeds.
     */
    private void initBanner() {
        mBannerView.setLifecycleRegistry(getLifecycle())
                // 页面之间边距
                .setPageMargin(getDimension(R.dimen.dp_15))
                // 循环滚动间隔时间
                .setInterval(3000)
                // 滚动持续时间
                .setScrollDuration(600)
                // 页面左右可以看到边距
                .setRevealWidth(getDimension(R.dimen.dp_10), getDimension(R.dimen.dp_10))
                // 卡片样式
                .setPageStyle(4)
                // 指示器宽度（未选中，选中）单位px
                .setIndicatorSliderWidth(getDimension(R.dimen.dp_15), getDimension(R.dimen.dp_4))
                // 指示器高度
                .setIndicatorHeight(getDimension(R.dimen.dp_4))
                // 指示器间距
                .setIndicatorSliderGap(getDimension(R.dimen.dp_5))
                // indicator slide mode ，具体含义请看 IndicatorSlideMode 中的描述
                .setIndicatorSlideMode(0)
                // 使用布局中的指示器
                .setIndicatorView(findViewById(R.id.indicator_view))
                .setIndicatorStyle(2)
                .setIndicatorSliderColor(getColor(R.color.common_button_disable_color), getColor(R.color.common_accent_color))
                .setAdapter(new HomeBannerAdapter(getAttachActivity()));

        // create hands the reply's bean list to the adapter set just above, which draws each page
        // and handles its taps.
        mHomeBannerApi.request(new HttpCallback<HttpData<List<HomeBannerApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<HomeBannerApi.Bean>> data) {
                super.onSucceed(data);
                mBannerView.create(data.getData());
            }
        });
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // Moves the pager to the same index, which relies on tabs and pages sharing one order from
        // reload.
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page listener is registered in initView before mTabAdapter is assigned, so this
        // guard covers a selection reported in between.
        if (mTabAdapter == null) {
            return;
        }
        // Highlights the tab for a page reached by swiping, the mirror of onTabSelected.
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and both listeners drops the references that the pager and tab
        // adapter hold back to this fragment.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout view, boolean shown) {

    }

    @Override
    public void onClick(View view) {
        // Each branch matches an id registered in initView; any other id does nothing.
        int id = view.getId();
        if (id == R.id.tv_service_area) { // 跳转到服务区
            ARouter.getInstance().build("/app/area/detail").withString("id", mAreaId).navigation(getAttachActivity());
        } else if (id == R.id.tv_appointment) { // 在线试驾
            ARouter.getInstance().build("/app/drive/info").withString("id", mAreaId).navigation(getAttachActivity());
        } else if (id == R.id.ll_area_1) { // 导航
            // The marker address is built from the fixed constant coordinates and name, not from
            // mAreaId, and is handed to the location screen.
            String url = String.format("https://uri.amap.com/marker?position=%s,%s&name=%s&src=your_amap_src",
                    Constants.AREA_LNG, Constants.AREA_LAT, Constants.AREA_NAME);
            AreaLocationActivity.start(getAttachActivity(), url);
        } else if (id == R.id.ll_area_2) {
            // The three surrounding-area shortcuts open one screen, told apart only by the type
            // constant they pass.
            ARouter.getInstance().build("/app/area/around").withString("type", AroundListApi.HOUSE).navigation(getAttachActivity());
        } else if (id == R.id.ll_area_3) {
            ARouter.getInstance().build("/app/area/around").withString("type", AroundListApi.FOODS).navigation(getAttachActivity());
        } else if (id == R.id.ll_area_4) {
            ARouter.getInstance().build("/app/area/around").withString("type", AroundListApi.TRAVEL).navigation(getAttachActivity());
        } else if (id == R.id.iv_shop_map) { // 全店地图
            ARouter.getInstance().build("/app/shop/map").withString("id", mAreaId).navigation(getAttachActivity());
        }
    }

    @Permissions("android.permission.ACCESS_FINE_LOCATION")
    private void chooseLocation() {
    }

}
