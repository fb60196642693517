/*
 * Horizontal tab strip of brand names and logos that keeps one selected position and animates the
 * selected title's text size. Clicks reach onItemClick, which asks the optional OnTabListener
 * first and only then moves the selection and rebinds every row. setSelectedPosition handles
 * outside changes, such as a pager, and rebinds only the old and new rows. Each bind compares the
 * title's current size with its target and animates only when they differ. A data observer
 * installs a fresh layout manager on every change, insert or removal.
 */
package com.velnodex.car.ui.drive;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.velnodex.car.R;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.http.api.drive.DriveBrandsApi;
import com.velnodex.car.manager.ImageManager;

public final class BrandsTabAdapter extends AppAdapter<DriveBrandsApi.Bean>implements BaseAdapter.OnItemClickListener {

    /**
     * The selection starts on the first tab and is not checked against the item count, so an empty
     * list still holds 0.
     */
    private int mSelectedPosition = 0;

    public BrandsTabAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
        // From construction on, every data change notice reaches the observer, which rebuilds the
        // layout manager once a RecyclerView is attached.
        registerAdapterDataObserver(new TabAdapterDataObserver());
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlidingViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 禁用 RecyclerView 默认的动画
        recyclerView.setItemAnimator(null);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Does nothing if the position is unchanged. Otherwise it rebinds only the previous and new
     * rows, so their binds run the shrink and grow animations: moving from 0 to 2 notifies items 0
     * and 2.
     */
    public void setSelectedPosition(int position) {
        if (mSelectedPosition == position) {
            return;
        }

        notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(position);
    }

    /**
     * Returns whether the adapter should accept the clicked tab as selected.
     */
    public interface OnTabListener {
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    private OnTabListener mListener;

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    /**
     * A click on the current tab is ignored. Without a listener the click is always accepted. With
     * a listener, the selection moves only when onTabSelected returns true. notifyDataSetChanged
     * rebinds every row and also fires the observer's onChanged, which resets the layout manager.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (mSelectedPosition == position) {
            return;
        }
        if (mListener == null) {
            mSelectedPosition = position;
            notifyDataSetChanged();
            return;
        }
        if (mListener.onTabSelected(recyclerView, position)) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 数据变化时刷新 LayoutManager
     */
    private final class TabAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();
            int selectedPosition = getSelectedPosition();
            // The threshold is positionStart minus itemCount. Removing 2 items from position 3
            // gives 1, so a selection at 2 or above is moved to 1 through setSelectedPosition.
            if (selectedPosition > positionStart - itemCount) {
                setSelectedPosition(positionStart - itemCount);
            }
        }

        /**
         * 刷新 LayoutManager
         */
        private void refreshLayoutManager() {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView == null) {
                return;
            }
            // Installs a fresh horizontal LinearLayoutManager each time. It does nothing while no
            // RecyclerView is attached.
            recyclerView.setLayoutManager(generateDefaultLayoutManager(getContext()));
        }
    }

    /**
     * 适配器的 ViewHolder
     */
    private final class SlidingViewHolder extends ViewHolder
            implements ValueAnimator.AnimatorUpdateListener {

        private final TextView mTitleView;
        private final ImageView mImageView;

        /**
         * Both are pixel sizes read from sp dimensions and truncated to int, so they compare
         * directly with the truncated current text size.
         */
        private final int mDefaultTextSize;
        private final int mSelectedTextSize;

        private SlidingViewHolder() {
            super(R.layout.brands_tab_item);
            mTitleView = findViewById(R.id.tv_brand);
            mImageView = findViewById(R.id.iv_brand);
            mDefaultTextSize = (int) getResources().getDimension(R.dimen.sp_14);
            mSelectedTextSize = (int) getResources().getDimension(R.dimen.sp_15);
            // Every new holder starts at the default size, so a fresh holder bound to the selected
            // row animates up on its first bind.
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        }

        @Override
        public void onBindView(int position) {
            DriveBrandsApi.Bean item = BrandsTabAdapter.this.getItem(position);
            mTitleView.setText(item.getBrandName());
            ImageManager.loadImage(item.getBrandImg(), mImageView);

            mTitleView.setSelected(mSelectedPosition == position);

            // getTextSize returns pixels. A holder recycled from the selected row still carries
            // the larger size and shrinks back through the else branch.
            int currentTextSize = (int) mTitleView.getTextSize();
            if (mSelectedPosition == position) {
                if (currentTextSize != mSelectedTextSize) {
                    startAnimator(mDefaultTextSize, mSelectedTextSize);
                }
            } else {
                // 文字不是默认大小时做缩小动画
                if (currentTextSize != mDefaultTextSize) {
                    startAnimator(mSelectedTextSize, mDefaultTextSize);
                }
            }
        }

        /**
         * 启动属性动画
         *
         * @param start 开始的文字大小
         * @param end 结束的文字大小
         */
        private void startAnimator(int start, int end) {
            // Animates the int pixel size over 100 ms. Each frame calls this holder's
            // onAnimationUpdate.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
            valueAnimator.addUpdateListener(this);
            valueAnimator.setDuration(100);
            valueAnimator.start();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Applies each frame's value in pixels, the same unit as the stored sizes.
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) animation.getAnimatedValue());
        }
    }
}
