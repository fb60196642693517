/*
 * Fragment base: onCreateView inflates getLayoutId() without attaching it, and onViewCreated then
 * runs initView followed by initData once the view exists. The fragment's arguments serve as its
 * bundle, and findViewById searches the fragment's own view.
 */
package com.hjq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;

/**
 * Fragment 技术基类
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements ClickAction, BundleAction {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With the default id of 0 the fragment has no view, so onViewCreated is never called and
        // neither init method runs.
        return getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 获取绑定的 Activity
     */
    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        return (A) getActivity();
    }

    public <V extends View> V findViewById(int id) {
        // requireView throws when no view exists, that is before onCreateView returns one or after
        // the view is destroyed.
        return requireView().findViewById(id);
    }

    @Override
    public Bundle getBundle() {
        return getArguments();
    }
}
