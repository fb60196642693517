/*
 * Draws a gray header bar with the section letter above the first item of each section in a City
 * list. isSectionStart decides this from the data alone: the item must have a non-empty section
 * that differs from the item before it. getItemOffsets reserves 28dp above those items, and onDraw
 * paints the bar there for each attached child that qualifies. Positions index mData, so the list
 * passed in, or later given to setData, has to hold the adapter's items in the same order.
 */
package com.velnodex.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodex.citypicker.model.City;

import java.util.List;

/**
 *    desc   : draws the letter header above the first item of each section
 */
public final class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextPadding;
    private List<City> mData;

    public SectionItemDecoration(Context context, List<City> data) {
        mData = data;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, metrics);
        mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics));
    }

    public void setData(List<City> data) {
        mData = data;
    }

    /**
     * whether the item starts a section (it has a section and the item before has another one)
     */
    private boolean isSectionStart(int position) {
        // Covers NO_POSITION (-1) for views being removed, and positions beyond a list that is
        // shorter than the adapter's.
        if (position < 0 || position >= mData.size()) {
            return false;
        }
        String section = mData.get(position).getSection();
        // An empty section, such as the header item's, never gets a bar. For example, the sections
        // "", A, A, B give bars above items 1 and 3.
        return !TextUtils.isEmpty(section)
                && (position == 0 || !TextUtils.equals(section, mData.get(position - 1).getSection()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mSectionHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isSectionStart(position)) {
                continue;
            }
            // The bar sits directly above the child's top margin, inside the space reserved by
            // getItemOffsets.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            // Centres the letter vertically in the bar. Ascent is negative, so subtracting half of
            // ascent plus descent lowers the baseline from the middle by half the glyph height.
            float baseline = top + mSectionHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            c.drawText(mData.get(position).getSection(), left + mTextPadding, baseline, mTextPaint);
        }
    }
}
