/*
 * Base for horizontal tab strips that draw each item as a plain text view, bold and
 * accent-coloured when selected. Clicks arrive through the adapter's own item-click listener. A
 * tap on another tab asks the optional tab listener and selects the tab only when the listener
 * returns true. setSelectedPosition changes the selection directly and redraws the old and new
 * tabs. Subclasses supply only each item's title.
 */
package com.velnodex.car.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.velnodex.car.R;
import com.velnodex.car.app.AppAdapter;

/**
 * 横向标签栏适配器：点击标签经 {@link CustomTabAdapter.OnTabListener} 确认后选中
 */
public abstract class BaseTabAdapter<T> extends AppAdapter<T> implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first tab shows as selected before any click.
     */
    private int mSelectedPosition;
    private CustomTabAdapter.OnTabListener mListener;

    BaseTabAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    /**
     * 标签上显示的文字
     */
    protected abstract CharSequence getTitle(T item);

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    public void setSelectedPosition(int position) {
        // Rebinds only the old and new tabs; moving from 0 to 2 rebinds items 0 and 2 and nothing
        // else.
        if (mSelectedPosition == position) {
            return;
        }
        notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(position);
    }

    public void setOnTabListener(CustomTabAdapter.OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (mSelectedPosition == position) {
            return;
        }
        // Without a listener every tap selects; with one, a false return leaves the selection
        // where it was.
        if (mListener == null || mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    private final class TabViewHolder extends ViewHolder {

        private final TextView mTitleView;

        private TabViewHolder() {
            super(new TextView(getContext()));
            mTitleView = (TextView) itemView;
            // 12 dp in pixels: at density 2 that is 24 px on the sides and 12 px above and below.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            mTitleView.setPadding(padding, padding / 2, padding, padding / 2);
            mTitleView.setGravity(Gravity.CENTER);
            // The size is in sp, the default unit of TextView.setTextSize.
            mTitleView.setTextSize(15);
        }

        @Override
        public void onBindView(int position) {
            boolean selected = mSelectedPosition == position;
            mTitleView.setText(getTitle(getItem(position)));
            mTitleView.setSelected(selected);
            mTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            mTitleView.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.common_accent_color : R.color.color_6F777A));
        }
    }
}
