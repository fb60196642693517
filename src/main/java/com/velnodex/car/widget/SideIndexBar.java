/*
 * Draws 27 index labels, A to Z and then #, stacked evenly down the view, and turns touches into a
 * selected index. Down and move events map the touch's y to an index. Only a change of index shows
 * it in the overlay TextView, calls the listener and redraws with that label in black. Up or
 * cancel clears the selection and hides the overlay. setNavigationBarHeight shrinks the height the
 * labels share.
 */
package com.velnodex.car.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 *    desc   : letter index bar of the brand list: reports the letter touched and shows it in the overlay
 */
public final class SideIndexBar extends View {

    /**
     * This order fixes the positions given to the listener: 0 is A and 26 is #.
     */
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNavigationBarHeight;
    /**
     * -1 means no label is touched, so onDraw draws every label gray.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * leaves the height of the system navigation bar free at the bottom
     */
    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mListener = listener;
    }

    private float getItemHeight() {
        // For example, a height of 1080 with a 108 px navigation bar gives 972 / 27 = 36 px per
        // label.
        return (float) (getHeight() - mNavigationBarHeight) / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.BLACK : Color.GRAY);
            // Centres the text in its slot. Ascent is negative, so with ascent -30 and descent 8
            // the baseline lands 11 px below the slot's middle.
            float baseline = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamping keeps touches outside the slots on the first or last label. For
                // example, y 1000 with 36 px slots gives 27, which is clamped to 26 (#).
                int index = (int) (event.getY() / getItemHeight());
                index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
                // Skipping repeats stops a finger resting on one label from firing the listener on
                // every move event.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mListener != null) {
                        mListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to the bar.
        return true;
    }

    public interface OnIndexTouchedChangedListener {

        /**
         * a letter was touched
         *
         * @param index  the letter
         * @param position its place in the bar
         */
        void onIndexChanged(String index, int position);
    }
}
