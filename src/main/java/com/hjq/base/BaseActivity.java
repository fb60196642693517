/*
 * Base for screens: onCreate runs initLayout, then initView, then initData, so views exist when
 * initView runs and initData can rely on what initView prepared. A handler on the main looper
 * carries post and postDelayed, and onDestroy drops everything still queued on it so no runnable
 * fires after the screen is gone. Arguments come from the launching intent's extras, and the
 * keyboard helpers go through the input method service.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;

/**
 * Activity 技术基类
 */
public abstract class BaseActivity extends AppCompatActivity implements ClickAction, BundleAction {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initData();
    }

    /**
     * 设置布局：有布局 id 时直接使用
     */
    protected void initLayout() {
        // Zero, the default, means no layout: nothing is set, and the subclass either sets its
        // content itself or overrides this method.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initView();

    protected abstract void initData();

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    public void post(Runnable r) {
        mHandler.post(r);
    }

    public void postDelayed(Runnable r, long delayMillis) {
        mHandler.postDelayed(r, delayMillis);
    }

    public void showKeyboard(View view) {
        if (view != null) {
            getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(View view) {
        if (view != null) {
            getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every callback and message of this handler, both queued and
        // delayed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
