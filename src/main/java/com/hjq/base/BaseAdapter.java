/*
 * RecyclerView adapter base whose view holders forward item and child clicks to listeners
 * registered on the adapter. onBindViewHolder makes the holder the click listener of the item view
 * when an item listener is set, and of each child whose id has a child listener, then calls the
 * holder's onBindView. The adapter keeps the RecyclerView it is attached to and gives it a linear
 * layout manager if it has none. Listeners receive that RecyclerView, the clicked view and the
 * layout position. Holders are inner classes, so they reach the adapter's context, listeners and
 * RecyclerView directly.
 */
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 适配器技术基类
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mItemClickListener;
    /**
     * Keyed by child view id; setting a listener again for the same id replaces the earlier one.
     */
    private final SparseArray<OnChildClickListener> mChildClickListeners = new SparseArray<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Clicks are wired at bind time, so a listener set after a holder is bound takes effect
        // only when that holder is bound again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(holder);
        }
        for (int i = 0; i < mChildClickListeners.size(); i++) {
            // Ids that do not exist in this item's layout are skipped.
            View childView = holder.findViewById(mChildClickListeners.keyAt(i));
            if (childView != null) {
                childView.setOnClickListener(holder);
            }
        }
        holder.onBindView(position);
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(generateDefaultLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /**
     * RecyclerView 没有设置布局管理器时使用的布局管理器
     */
    @NonNull
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        return new LinearLayoutManager(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnChildClickListener(int id, OnChildClickListener listener) {
        mChildClickListeners.put(id, listener);
    }

    /**
     * 条目 ViewHolder 技术基类
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(int layoutId) {
            // The attached RecyclerView serves only as the parent for the generated layout params
            // and the view is not attached to it; mRecyclerView is null while the adapter is not
            // attached.
            this(LayoutInflater.from(mContext).inflate(layoutId, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindView(int position);

        protected final int getViewHolderPosition() {
            return getLayoutPosition();
        }

        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            // A click on the item view goes only to the item listener; any other view is matched
            // by its id against the child listeners.
            if (view == itemView) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(mRecyclerView, view, position);
                }
                return;
            }
            OnChildClickListener listener = mChildClickListeners.get(view.getId());
            if (listener != null) {
                listener.onChildClick(mRecyclerView, view, position);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {

        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
