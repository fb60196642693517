/*
 * Hosts two pages in a ViewPager, the comparison list fragment and a browse-record fragment, with
 * a custom tab strip kept in step with the pager. Sticky EventBus events carrying lists of car
 * models add their ids to a shared JsonArray, which is passed to the list fragment so it reloads.
 * The compare button collects the ids of the rows still selected in that fragment and opens a web
 * page with them.
 */
package com.velnodex.car.ui.car.pk;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.hjq.base.FragmentPagerAdapter;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CarPkActivityBinding;
import com.velnodex.car.http.api.car.CarSeriesModelsApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.ui.activity.BrowserActivity;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.ui.mine.record.browse.BrowseCarFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CarPkActivity extends AppActivity<CarPkActivityBinding> {

    @Autowired(name = "id")
    String mSeriesId;

    private FragmentPagerAdapter<AppFragment> mPagerAdapter;
    /**
     * Ids accumulate across every event received; the shown code never clears this array, so a
     * later event appends to the earlier ids, and duplicates are kept.
     */
    private JsonArray mPkIdArray = new JsonArray();
    private ArrayList<CarSeriesModelsApi.Bean> mPkList;

    private PkListFragment mPkListFragment;
    private CustomTabAdapter mTabAdapter;

    @Override
    protected void initView() {
        setEventBusEnable();
        setOnClickListener(mViewBinding.tvPk);
        mTabAdapter = new CustomTabAdapter(this);
        mTabAdapter.setData(getNaviList());
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            mViewBinding.vpList.setCurrentItem(position);
            return true;
        });

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The route must resolve to a PkListFragment, or the cast throws. The same instance is
        // later used by onPkEvent and onClick.
        mPkListFragment = (PkListFragment) ARouter.getInstance()
                .build("/app/car/pk/fragment").navigation();
        mPagerAdapter.addFragment(mPkListFragment);
        mPagerAdapter.addFragment(BrowseCarFragment.newInstance());
        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // A limit of 2 keeps both pages alive when switching between them.
        mViewBinding.vpList.setOffscreenPageLimit(2);
        // Swiping the pager updates the tab selection, and tab clicks move the pager, so tabs and
        // pages stay in step both ways.
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position ->
                mTabAdapter.setSelectedPosition(position));
    }

    /**
     * Builds one tab bean per label, with ids "0" and "1" matching the pager positions of the two
     * fragments.
     */
    private List<HomeNavigateApi.Bean> getNaviList() {
        String[] navigates = new String[]{
                "我的对比",
                "浏览记录"};
        List<HomeNavigateApi.Bean> list = new ArrayList<>();
        for (int i = 0; i < navigates.length; i++) {
            HomeNavigateApi.Bean bean = new HomeNavigateApi.Bean();
            bean.setNavigateName(navigates[i]);
            bean.setId(String.valueOf(i));
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Because the subscription is sticky, an event posted before this activity subscribed is still
     * delivered, and it arrives on the main thread. For example, an event with models whose ids
     * are 12 and 34 adds both ids and makes the fragment refresh with them. A null list is
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPkEvent(ArrayList<CarSeriesModelsApi.Bean> event) {
        mPkList = event;
        if (mPkList == null) return;
        for (CarSeriesModelsApi.Bean bean : mPkList) {
            mPkIdArray.add(bean.getId());
        }
        mPkListFragment.setPkIdArray(mPkIdArray);
    }

    @Override
    public void onClick(View v) {
        if (v == mViewBinding.tvPk) {
            // Only rows the user left selected are compared. The array's JSON text, such as
            // [12,34], is appended to the URL as it is.
            JsonArray carIds = new JsonArray();
            for (CarSeriesModelsApi.Bean bean : mPkListFragment.getList()) {
                if (bean.isSelected) carIds.add(bean.getId());
            }
            // If no rows are selected, a toast is shown and no page is opened.
            if (carIds.isEmpty()) {
                toast("请添加车型");
                return;
            }
            BrowserActivity.start(getContext(), "https://mobile.autoportal.example/pages/param-config/index?carIds=" + carIds);
        }
    }
}
