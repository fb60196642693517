package com.velnodex.car.action;

import com.velnodex.car.widget.StatusLayout;

/**
 * 状态布局意图
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void showLoading() {
        showStatus("加载中…", null);
    }

    default void showComplete() {
        getStatusLayout().hide();
    }

    default void showEmpty() {
        showStatus("暂无数据", null);
    }

    default void showError(StatusLayout.OnRetryListener listener) {
        showStatus("加载失败，点击重试", listener);
    }

    private void showStatus(CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        layout.setHint(hint);
        layout.setOnRetryListener(listener);
        layout.show();
    }
}
