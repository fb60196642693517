// Stand-in for the zhpan indicator library: a plain View drawing one rounded slider per banner page, the current one checked; written from the app's calls, not the library itself.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;

/**
 * The checked slider here only jumps when a page is selected and is always drawn as a rounded
 * rectangle, unlike the library's indicator, which can also slide the slider as pages scroll and
 * draw other styles.
 */
public class IndicatorView extends View implements IIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalWidth;
    private int mCheckedWidth;
    private int mSliderHeight;
    private int mGap;
    private int mNormalColor;
    private int mCheckedColor;
    private int mPageSize;
    private int mCurrentPosition;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setIndicatorOptions(int normalWidth, int checkedWidth, int height, int gap, int normalColor, int checkedColor) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        mSliderHeight = height;
        mGap = gap;
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
    }

    @Override
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        mCurrentPosition = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize == 0 ? 0 : mCheckedWidth + (mPageSize - 1) * (mNormalWidth + mGap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(mSliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        float radius = mSliderHeight / 2f;
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrentPosition;
            int width = checked ? mCheckedWidth : mNormalWidth;
            mPaint.setColor(checked ? mCheckedColor : mNormalColor);
            canvas.drawRoundRect(x, 0, x + width, mSliderHeight, radius, radius, mPaint);
            x += width + mGap;
        }
    }
}
