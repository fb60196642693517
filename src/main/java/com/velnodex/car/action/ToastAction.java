/*
 * Lets implementers toast either a text or a string resource id through ToastUtils.
 */
package com.velnodex.car.action;

import com.hjq.toast.ToastUtils;

/**
 * 吐司意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(int id) {
        ToastUtils.show(id);
    }
}
