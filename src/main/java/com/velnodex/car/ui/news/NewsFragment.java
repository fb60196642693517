/*
 * Builds the news tab page: a horizontal tab list and a view pager kept on the same index in both
 * directions. The tabs come from an asynchronous navigation request; on success the tab adapter
 * takes the list and the pager is cleared and refilled with one NewsListFragment per tab, created
 * with that tab's ID. Until that reply arrives, both the tabs and the pager are empty.
 */
package com.velnodex.car.ui.news;

import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.TitleBarFragment;
import com.velnodex.car.databinding.NewsFragmentBinding;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.ui.adapter.CustomTabAdapter;

import java.util.List;

public final class NewsFragment extends TitleBarFragment<NewsFragmentBinding> {

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }
    private final HomeNavigateApi mHomeNavigateApi = new HomeNavigateApi();
    private CustomTabAdapter mTabAdapter;
    private FragmentPagerAdapter<NewsListFragment> mPagerAdapter;

    @Override
    protected void initView() {
        mTabAdapter = new CustomTabAdapter(getAttachActivity());
        // 设置导航标签的适配器
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        // Tapping tab N moves the pager to page N; the page listener below then marks tab N
        // selected.
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            // 下标视图一致
            mViewBinding.vpList.setCurrentItem(position);
            return true;
        });


        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // 设置Adapter
        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // 下标视图一致
        mViewBinding.vpList.addOnPageChangeListener(new OnPageSelectedListener() {

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager marks the matching tab and scrolls the tab list so that tab
                // comes into view.
                mTabAdapter.setSelectedPosition(position);
                // 滚到指定下标的位置
                mViewBinding.rvNavigate.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        // 这是一个异步请求，注意这点
        mHomeNavigateApi.request(new HttpCallback<HttpData<List<HomeNavigateApi.Bean>>>(null) {

            @Override
            public void onSucceed(HttpData<List<HomeNavigateApi.Bean>> data) {
                super.onSucceed(data);
                List<HomeNavigateApi.Bean> beans = data.getData();
                mTabAdapter.setData(beans);
                // Clearing first keeps a repeated success from stacking duplicate pages, and
                // notifyDataSetChanged must follow so the pager picks up the new fragments.
                mPagerAdapter.clear();
                for (HomeNavigateApi.Bean bean : beans) {
                    // 每个导航对应一个资讯列表
                    mPagerAdapter.addFragment(NewsListFragment.newInstance(bean.getId()));
                }
                mPagerAdapter.notifyDataSetChanged();
            }
        });
    }
}
