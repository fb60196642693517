/*
 * Gives each cell of a spanCount-column grid left and right offsets that keep the column widths
 * and the gaps between columns equal. Every row after the first also gets a top gap.
 */
package com.velnodex.citypicker.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 *    desc   : even gaps between the cells of a grid of spanCount columns
 */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpace;

    public GridItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // For example, with 3 columns and space 30, the left/right offsets are 0/20, 10/10 and
        // 20/0. Each cell loses 20 px and every gap is 30.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
