/*
 * Text view that counts down. start() saves the current text, disables the view and schedules
 * itself. Each run shows the remaining seconds and reschedules one second later, and at zero
 * stop() restores the saved text and enables the view again.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : verification code button: counts down the seconds, then is enabled again with its text
 */
public final class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;

    private int mSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mRecordText = getText();
        setEnabled(false);
        mSecond = TOTAL_SECOND;
        post(this);
    }

    public void stop() {
        removeCallbacks(this);
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    public void run() {
        // Starting from 60, the texts go 60 down to 1, one per second; the next run finds 0 and
        // stops, about 60 seconds in all.
        if (mSecond == 0) {
            stop();
            return;
        }
        setText(mSecond + " 秒");
        mSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so a detached view is not left scheduled.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
