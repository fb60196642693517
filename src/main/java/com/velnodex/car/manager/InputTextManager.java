/*
 * Enables a main view only while every watched text view holds text. The builder gathers the text
 * views and the main view. Building attaches the manager as a watcher to each text view and sets
 * the starting state at once; each later edit rechecks every view.
 */
package com.velnodex.car.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框联动：所有输入框都有内容时主视图（如登录按钮）才可用
 */
public final class InputTextManager implements TextWatcher {

    private final View mMainView;
    private final List<TextView> mViewSet;

    private InputTextManager(View mainView, List<TextView> viewSet) {
        mMainView = mainView;
        mViewSet = viewSet;
        for (TextView view : viewSet) {
            view.addTextChangedListener(this);
        }
        notifyChanged();
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    /**
     * Stops at the first empty view and disables the main view; with no watched views at all, the
     * main view is enabled.
     */
    private void notifyChanged() {
        for (TextView view : mViewSet) {
            if (TextUtils.isEmpty(view.getText())) {
                mMainView.setEnabled(false);
                return;
            }
        }
        mMainView.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public static final class Builder {

        private View mMainView;
        private final List<TextView> mViewSet = new ArrayList<>();

        public Builder addView(TextView view) {
            mViewSet.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        /**
         * setMain must come before build, because the constructor already calls notifyChanged,
         * which uses the main view.
         */
        public InputTextManager build() {
            return new InputTextManager(mMainView, mViewSet);
        }
    }
}
