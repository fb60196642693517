package com.velnodex.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.velnodex.car.R;

/**
 *    desc   : wraps the content of a screen and shows a loading, empty or error state in its place
 *             (the error state retries on a tap)
 */
public final class StatusLayout extends FrameLayout {

    /**
     * The state view is added on first show only, after the content. This keeps the content at
     * child 0 and the state view at child 1.
     */
    private final LinearLayout mStateView;
    private final ProgressBar mProgressBar;
    private final TextView mTextView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        // white on a mid grey: the hint reads on any page, and in the white that some pages set
        mTextView.setBackgroundResource(R.color.color_6F777A);
        setTextColor(R.color.white);
        // 5dp vertically and twice that, 10dp, on each side.
        int padding = (int) getResources().getDimension(R.dimen.dp_5);
        mTextView.setPadding(padding * 2, padding, padding * 2, padding);
        mStateView.addView(mProgressBar);
        mStateView.addView(mTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showLoading() {
        show(true, "加载中…", null);
    }

    public void showEmpty() {
        show(false, "暂无数据", null);
    }

    public void showError(OnRetryListener listener) {
        // Without a listener the error state gets no click handler and is not clickable.
        show(false, "加载失败，点击重试", listener == null ? null : v -> listener.onRetry(this));
    }

    /**
     * shows the content again
     */
    public void showComplete() {
        // If no state was ever shown, the content was never hidden and there is nothing to undo.
        if (mStateView.getParent() == null) {
            return;
        }
        mStateView.setVisibility(GONE);
        setContentVisibility(VISIBLE);
    }

    public void setTextColor(@ColorRes int id) {
        mTextView.setTextColor(ContextCompat.getColor(getContext(), id));
    }

    private void show(boolean loading, CharSequence text, OnClickListener retry) {
        // Added once, on first use, so it always comes after the wrapped content.
        if (mStateView.getParent() == null) {
            addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // INVISIBLE rather than GONE keeps the content's space in the layout while a state covers
        // it.
        setContentVisibility(INVISIBLE);
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTextView.setText(text);
        mStateView.setOnClickListener(retry);
        // setOnClickListener makes a view clickable even when given null, so this has to come
        // after it.
        mStateView.setClickable(retry != null);
        mStateView.setVisibility(VISIBLE);
    }

    /**
     * the content is the first child (the one the layout wraps)
     */
    private void setContentVisibility(int visibility) {
        // With no content child, child 0 is the state view itself and is left alone. The state
        // view is always attached here, so child 0 exists.
        if (getChildAt(0) != mStateView) {
            getChildAt(0).setVisibility(visibility);
        }
    }

    public interface OnRetryListener {

        /**
         * the error state was tapped
         */
        void onRetry(StatusLayout layout);
    }
}
