/*
 * Shortcuts that forward the loading, complete, empty and error states to the implementer's status
 * layout; the error state also passes on a retry listener.
 */
package com.velnodex.car.action;

import com.velnodex.car.widget.StatusLayout;

/**
 * 状态布局意图
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void showLoading() {
        getStatusLayout().showLoading();
    }

    default void showComplete() {
        getStatusLayout().showComplete();
    }

    default void showEmpty() {
        getStatusLayout().showEmpty();
    }

    default void showError(StatusLayout.OnRetryListener listener) {
        getStatusLayout().showError(listener);
    }
}
