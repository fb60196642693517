/*
 * Shows a car series detail page for the series id passed as the "id" route extra. It has three
 * tab-driven pages: model list, series news and spider value. The series header is filled from one
 * info request. Models picked on the model page arrive as events and toggle membership in a
 * comparison list, whose size is shown as a badge. That list is handed to the comparison page as a
 * sticky event. The parameter button sends the loaded models' ids, as a JSON array, to a browser
 * page.
 */
package com.velnodex.car.ui.car.detail;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CarDetailActivityBinding;
import com.velnodex.car.http.api.car.CarSeriesInfoApi;
import com.velnodex.car.http.api.car.CarSeriesModelsApi;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.activity.BrowserActivity;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.utils.PhoneUtils;
import com.velnodex.car.widget.XCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 车系详情页
 */
@Route(path = "/app/car/detail")
public final class CarDetailActivity extends AppActivity<CarDetailActivityBinding> implements XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Passed to every page fragment and to the info request, so it must be filled by injection
     * before initView runs.
     */
    @Autowired(name = "id")
    String mSeriesId;

    private final CarSeriesInfoApi mCarSeriesInfoApi = new CarSeriesInfoApi();
    /**
     * Stays null until the info request succeeds.
     */
    private CarSeriesSellApi.Bean mCarDetailBean;
    private CustomTabAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment> mPagerAdapter;

    // 对比的车型列表
    private ArrayList<CarSeriesModelsApi.Bean> mPkList;

    // 车型列表
    private ModelListFragment mModelFragment;

    @Override
    protected void initView() {
        // Turns on the event subscription that onPkEvent depends on to receive model selections.
        setEventBusEnable();
        setOnClickListener(mViewBinding.cvParam, mViewBinding.ivPk, mViewBinding.tvContact);
        // INVISIBLE rather than GONE, so the badge keeps its layout space while the comparison
        // list is empty.
        mViewBinding.tvPkNum.setVisibility(View.INVISIBLE);

        mTabAdapter = new CustomTabAdapter(this);
        // Tabs are fixed locally rather than fetched, and their order must match the page order
        // added below.
        mTabAdapter.setData(getNaviList());
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        // Tab clicks only move the pager; the pager listener further down sets the highlight.
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            mViewBinding.vpList.setCurrentItem(position);
            return true;
        });

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // 页面直达
        SpiderFragment spiderFragment = (SpiderFragment) ARouter.getInstance().build("/app/car/spider/fragment").withString("id", mSeriesId).navigation();
        HallFragment hallFragment = (HallFragment) ARouter.getInstance().build("/app/car/hall/fragment").withString("id", mSeriesId).navigation();
        mModelFragment = ModelListFragment.newInstance(mSeriesId);
        // Page order is model list at 0, news at 1 and spider value at 2, matching the three
        // titles from getNaviList.
        mPagerAdapter.addFragment(mModelFragment);
        mPagerAdapter.addFragment(CarSeriesNewsListFragment.newInstance("0", mSeriesId));
        mPagerAdapter.addFragment(spiderFragment);

        mViewBinding.vpList.setNoViewPagerScroll(true);
        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // With three pages, a limit of 2 keeps every page within reach of the current one. From
        // page 0, pages 1 and 2 stay alive, so switching tabs does not recreate fragments.
        mViewBinding.vpList.setOffscreenPageLimit(2);
        // Keeps the tab highlight in step with the visible page whenever the page changes.
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position -> mTabAdapter.setSelectedPosition(position));

        mViewBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The expanded title sits 70dp above the bottom and 20dp from the start edge of the
        // collapsing toolbar.
        mViewBinding.toolbarLayout.setExpandedTitleMarginBottom(getDimension(R.dimen.dp_70));
        mViewBinding.toolbarLayout.setExpandedTitleMarginStart(getDimension(R.dimen.dp_20));
    }

    /**
     * description: 导航列表
     */
    private List<HomeNavigateApi.Bean> getNaviList() {
        // Ids are the index as text, "0", "1" and "2", in the same order as the titles.
        List<HomeNavigateApi.Bean> naviList = new ArrayList<>();
        String[] naviTitle = {"车型", "资讯", "蜘蛛值"};
        for (int i = 0; i < naviTitle.length; i++) {
            HomeNavigateApi.Bean navi = new HomeNavigateApi.Bean();
            navi.setNavigateName(naviTitle[i]);
            navi.setId(String.valueOf(i));
            naviList.add(navi);
        }
        return naviList;
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {

    }

    @Override
    protected void initData() {
        // Created in initData; onPkEvent and the compare click both use it and assume it already
        // exists.
        mPkList = new ArrayList<>();

        mCarSeriesInfoApi.setSeriesId(mSeriesId);
        mCarSeriesInfoApi.request(new HttpCallback<HttpData<CarSeriesSellApi.Bean>>(this) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSucceed(HttpData<CarSeriesSellApi.Bean> res) {
                super.onSucceed(res);
                mCarDetailBean = res.getData();
                // The series name is set both as the collapsing toolbar title and as the header
                // text.
                mViewBinding.toolbarLayout.setTitle(mCarDetailBean.getSeriesName());
                mViewBinding.tvTitle.setText(mCarDetailBean.getSeriesName());
                mViewBinding.tvSubTitle.setText(mCarDetailBean.getLevel());
                // 售价展示的时候，单位是固定的万元
                mViewBinding.tvPrice.setText(String.format("预售价：%s万", mCarDetailBean.getOffer()));
                ImageManager.loadImage(mCarDetailBean.getSeriesImg(), mViewBinding.ivCarImage);
            }
        });
    }

    /**
     * ModelFragment 车型Adapter的item的选中操作回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkEvent(CarSeriesModelsApi.Bean bean) {
        // Toggles membership, decided by Bean.equals. For example, selecting A and then B gives 2;
        // selecting A again gives 1; selecting B again gives 0 and hides the badge.
        if (mPkList.contains(bean)) {
            mPkList.remove(bean);
        } else {
            mPkList.add(bean);
        }
        int pkNum = mPkList.size();
        mViewBinding.tvPkNum.setText(String.valueOf(pkNum));
        // The badge is visible only while at least one model is selected.
        if (pkNum > 0) {
            mViewBinding.tvPkNum.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvPkNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_contact) {
            PhoneUtils.showCallDialog(getContext(), "10086");
        } else if (id == R.id.iv_pk) {
            // With no selected models, only a toast is shown and no navigation happens.
            if (mPkList.isEmpty()) {
                toast("请添加对比");
                return;
            }
            // ARouter操作
            ARouter.getInstance().build("/app/car/pk").navigation(getContext());
            // 将数据 传到EventBus
            EventBus.getDefault().postSticky(mPkList);
        } else if (id == R.id.cv_param) {
            // 把当前的车型列表传过去
            if (mModelFragment.getModelList() == null) {
                // Does nothing until the model page has loaded its list.
                return;
            }
            // 车型 id 组成 JSON 数组，作为 carIds 参数
            JsonArray carIds = new JsonArray();
            // Each model id is added as one array element. Concatenating the array appends its
            // JSON text as the carIds query value, so two models give a two-element JSON array.
            for (CarSeriesModelsApi.Bean model : mModelFragment.getModelList()) {
                carIds.add(model.getId());
            }
            BrowserActivity.start(getContext(), "https://mobile.autoparams.example/pages/param-config/index?carIds=" + carIds);
        }
    }
}
