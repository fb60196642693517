/*
 * ViewPager adapter over a list of fragments, using either an activity's or a parent fragment's
 * fragment manager; only the fragment on screen is resumed. Item ids and positions are derived
 * from the fragment instances, so after clear() and new adds the pager drops the old pages instead
 * of reusing them. setPrimaryItem records the page currently shown.
 */
package com.hjq.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();
    private F mShowFragment;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    private FragmentPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    /**
     * 每个 Fragment 实例一个 id，清空后重新添加的 Fragment 不会被当成旧的复用
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragmentSet.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = mFragmentSet.indexOf(object);
        // A fragment no longer in the list reports POSITION_NONE, so after notifyDataSetChanged
        // the pager removes its page; fragments still in the list keep their index.
        return position < 0 ? POSITION_NONE : position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated each time the pager sets its primary page, and null until the first such call.
        mShowFragment = (F) object;
    }

    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
    }

    public void clear() {
        mFragmentSet.clear();
    }

    /**
     * 获取当前显示的 Fragment
     */
    public F getShowFragment() {
        return mShowFragment;
    }
}
