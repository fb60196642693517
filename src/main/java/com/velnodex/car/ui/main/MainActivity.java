/*
 * Main screen: five fragment pages in a ViewPager2 under a five-column bottom bar. Swiping is off,
 * so pages change only when a bar item is tapped, which calls setCurrentItem. The page callback
 * then tells the bar which item to highlight. Labels and pages are matched by index, so their
 * orders must agree.
 */
package com.velnodex.car.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.base.FragmentPager2Adapter;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.HomeNavigationItemBinding;
import com.velnodex.car.databinding.MainActivityBinding;
import com.velnodex.car.ui.car.ChooseCarFragment;
import com.velnodex.car.ui.friends.FriendsFragment;
import com.velnodex.car.ui.home.HomeFragment;
import com.velnodex.car.ui.mine.MineFragment;
import com.velnodex.car.ui.news.NewsFragment;

import java.util.Arrays;

/**
 * desc   : 首页：底部导航切换 首页、资讯、爱车、汇聚、我的
 */
public final class MainActivity extends AppActivity<MainActivityBinding> {

    private NavigationAdapter mNavigationAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK; when
        // started from an activity, the new screen joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        FragmentPager2Adapter<AppFragment<?>> pagerAdapter = new FragmentPager2Adapter<>(this);
        // Page order here matches the label order below, from index 0 for home to index 4 for
        // mine.
        pagerAdapter.addFragment(HomeFragment.newInstance());
        pagerAdapter.addFragment(NewsFragment.newInstance());
        pagerAdapter.addFragment(ChooseCarFragment.newInstance());
        pagerAdapter.addFragment(FriendsFragment.newInstance());
        pagerAdapter.addFragment(MineFragment.newInstance());
        mViewBinding.vpHomePager.setUserInputEnabled(false);
        // Keeps one page on each side of the visible one alive.
        mViewBinding.vpHomePager.setOffscreenPageLimit(1);
        mViewBinding.vpHomePager.setAdapter(pagerAdapter);
        mViewBinding.vpHomePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The highlight follows the pager rather than the click, so any page change also
                // updates the bar.
                mNavigationAdapter.setSelectedPosition(position);
            }
        });

        mNavigationAdapter = new NavigationAdapter(this);
        mNavigationAdapter.setData(Arrays.asList("首页", "资讯", "爱车", "汇聚", "我的"));
        mNavigationAdapter.setOnItemClickListener((recyclerView, itemView, position) ->
                mViewBinding.vpHomePager.setCurrentItem(position, false));
        // Five spans for five labels put every item in one row.
        mViewBinding.rvHomeNavigation.setLayoutManager(new GridLayoutManager(this, 5));
        mViewBinding.rvHomeNavigation.setAdapter(mNavigationAdapter);
    }

    @Override
    protected void initData() {

    }

    private static final class NavigationAdapter extends AppAdapter<String> {

        /**
         * Starts at 0, so the first item is highlighted before any page change.
         */
        private int mSelectedPosition;

        NavigationAdapter(Context context) {
            super(context);
        }

        void setSelectedPosition(int position) {
            mSelectedPosition = position;
            // Rebinds every row so that both the previously selected item and the new one redraw.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(HomeNavigationItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        private final class ViewHolder extends ViewBindingHolder<HomeNavigationItemBinding> {

            ViewHolder(HomeNavigationItemBinding binding) {
                super(binding);
            }

            @Override
            public void onBindView(int position) {
                mViewBinding.tvHomeNavigationTitle.setText(getItem(position));
                // Title and icon share the selected state, so selectors on both switch together.
                mViewBinding.tvHomeNavigationTitle.setSelected(position == mSelectedPosition);
                mViewBinding.ivHomeNavigationIcon.setSelected(position == mSelectedPosition);
            }
        }
    }
}
