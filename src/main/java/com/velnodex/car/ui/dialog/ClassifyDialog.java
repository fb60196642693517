/*
 * Bottom, full-width dialog for picking several categories. The builder inflates the layout, lists
 * TypeBean items in a private adapter and watches the commit view. Tapping a row flips that bean's
 * own selected flag, so the caller's list objects change, redraws just that row, optionally closes
 * the dialog, and tells the listener; the commit view closes the dialog and calls onConfirm. The
 * adapter shows selection through the row's selected state and text colour.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.ClassifyDialogBinding;
import com.velnodex.car.databinding.ClassifyItemBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;

import java.util.List;

/**
 * 分类多选对话框：点条目切换选中，点确定结束
 */
public final class ClassifyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ClassifyDialogBinding mViewBinding;
        private final ClassifyAdapter mAdapter;
        /**
         * False by default, so the dialog stays open for several picks until commit.
         */
        private boolean mAutoDismiss = false;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mViewBinding = ClassifyDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mViewBinding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mAdapter = new ClassifyAdapter(context);
            mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                UgcRecommendListApi.TypeBean type = mAdapter.getItem(position);
                // The flag lives on the bean itself; the caller sees the choice in its own list
                // without a return value.
                type.selected = !type.selected;
                mAdapter.notifyItemChanged(position);
                // The dialog closes before the listener runs, so onSelected receives a dialog
                // already dismissed when auto-dismiss is on.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener != null) {
                    // The object passed is the tapped TypeBean, with its selected flag already
                    // flipped.
                    mListener.onSelected(getDialog(), position, type);
                }
            });
            mViewBinding.rvMenuList.setAdapter(mAdapter);
            // Registers the commit view for clicks handled by onClick below.
            setOnClickListener(mViewBinding.tvCommit);
        }

        public Builder setList(List<UgcRecommendListApi.TypeBean> list) {
            mAdapter.setData(list);
            return this;
        }

        /**
         * 点条目后是否关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * No check of which view was clicked: every view registered here dismisses and confirms.
         */
        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        }
    }

    private static final class ClassifyAdapter extends AppAdapter<UgcRecommendListApi.TypeBean> {

        private ClassifyAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewBindingHolder<ClassifyItemBinding>(ClassifyItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)) {
                @Override
                public void onBindView(int position) {
                    UgcRecommendListApi.TypeBean type = getItem(position);
                    mViewBinding.tvMenuText.setText(type.getType());
                    mViewBinding.tvMenuText.setSelected(type.selected);
                    // Opaque blue for selected rows, dark grey otherwise, redrawn on each bind so
                    // the colour follows the flag.
                    mViewBinding.tvMenuText.setTextColor(type.selected ? 0xFF1E88E5 : 0xFF333333);
                }
            };
        }
    }

    public interface OnListener {

        void onSelected(BaseDialog dialog, int position, Object object);

        void onConfirm();
    }
}
