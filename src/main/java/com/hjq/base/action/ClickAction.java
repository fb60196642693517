/*
 * Registers this one listener on each view passed in; onClick does nothing until an implementer
 * overrides it.
 */
package com.hjq.base.action;

import android.view.View;

/**
 * 点击事件意图
 */
public interface ClickAction extends View.OnClickListener {

    @Override
    default void onClick(View view) {}

    default void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
}
