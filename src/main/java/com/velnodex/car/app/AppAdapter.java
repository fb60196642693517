/*
 * Keeps the item list and the number of the next page to load. setData replaces the list and
 * resets paging; addData appends a page and advances the page number.
 */
package com.velnodex.car.app;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 * RecyclerView 适配器业务基类：持有列表数据和分页页码
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /**
     * Holds the list that was passed in, not a copy. addData appends to it, so that list must be
     * mutable.
     */
    private List<T> mDataSet;
    /** 加载更多时要请求的页码 */
    private int mPageNumber = 1;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 设置第一页的数据
     */
    public void setData(List<T> data) {
        mDataSet = data;
        // Page 1 is now shown, so the next request asks for page 2.
        mPageNumber = 2;
        notifyDataSetChanged();
    }

    /**
     * 追加下一页的数据
     */
    public void addData(List<T> data) {
        // An empty or null page leaves both the list and the page number unchanged.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mDataSet == null) {
            setData(data);
            return;
        }
        mDataSet.addAll(data);
        mPageNumber++;
        // 10 old rows plus 5 new rows give a size of 15, so the insertion starts at 10 with a
        // count of 5.
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * 用 ViewBinding 创建的条目
     */
    public abstract class ViewBindingHolder<B extends ViewBinding> extends ViewHolder {

        protected final B mViewBinding;

        public ViewBindingHolder(B binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }
    }
}
