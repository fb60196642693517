/*
 * ViewPager2 adapter over fragment instances collected up front with addFragment. Each position
 * returns the instance stored at that index, and the item count is the size of the list.
 */
package com.hjq.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器
 */
public class FragmentPager2Adapter<F extends Fragment> extends FragmentStateAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();

    public FragmentPager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentSet.size();
    }

    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
    }
}
