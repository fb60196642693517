/*
 * Builds a two-tab screen: a tab strip over a ViewPager holding two FansListFragment instances,
 * obtained through ARouter with the ATTENTION and FANS types. Tabs and pages are kept in step both
 * ways. A tab tap sets the pager's current page, and a page change sets the tab's selected
 * position. Labels and fragments are matched by index, so the label order in getNaviList must
 * match the order the fragments are added.
 */
package com.velnodex.car.ui.mine.fans;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.FragmentPagerAdapter;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.MineFansActivityBinding;
import com.velnodex.car.http.api.mine.UserFansListApi;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FansActivity extends AppActivity<MineFansActivityBinding> {
    @Override
    public void onClick(View view) {

    }
    /**
     * Marked for ARouter autowiring from the launch extra named id.
     */
    @Autowired(name = "id")
    String mId;

    @Override
    protected void initView() {
        mTabAdapter = new TabAdapter(this);
        mTabAdapter.setData(getNaviList());
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            mViewBinding.vpList.setCurrentItem(position);
            return true;
        });
        mPagerAdapter = new FragmentPagerAdapter<>(this);

        // The cast expects the route to resolve to FansListFragment. The type string becomes that
        // fragment's autowired mType, so it picks which list the page loads.
        FansListFragment attentionFragment = (FansListFragment) ARouter.getInstance().build("/app/mine/fans/fragment")
                .withString("type", UserFansListApi.ATTENTION).navigation();
        FansListFragment fansFragment = (FansListFragment) ARouter.getInstance().build("/app/mine/fans/fragment")
                .withString("type", UserFansListApi.FANS).navigation();
        mPagerAdapter.addFragment(attentionFragment);
        mPagerAdapter.addFragment(fansFragment);

        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // A limit of 2 covers both pages, so switching tabs keeps the other fragment alive instead
        // of recreating it and rerunning its initial refresh.
        mViewBinding.vpList.setOffscreenPageLimit(2);
        // The cast makes the lambda implement OnPageSelectedListener, so only page selection is
        // handled.
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position -> mTabAdapter.setSelectedPosition(position));
    }

    @Override
    protected void initData() {

    }

    private FragmentPagerAdapter<AppFragment> mPagerAdapter;
    private TabAdapter mTabAdapter;
    private List<String> getNaviList() {
        List<String> list = new ArrayList<>();
        list.add("关注");
        list.add("粉丝");
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
