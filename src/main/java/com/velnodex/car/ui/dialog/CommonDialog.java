/*
 * Builds dialogs that share one ui_dialog layout: a title, a content container, and confirm and
 * cancel buttons. Subclasses add their own views to the container through setCustomView or
 * addPickers, and implement onConfirm and onCancel. onClick calls those two methods only after the
 * dialog has been dismissed. Setters return the subclass type so calls can be chained.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hjq.base.BaseDialog;
import com.velnodex.car.databinding.UiDialogBinding;

/**
 * 带标题、确定和取消按钮的对话框（ui_dialog），内容由子类放入
 */
public final class CommonDialog {

    /**
     * The casts of this to B are unchecked and hold only when a subclass passes itself as B, as in
     * extends CommonDialog.Builder<Builder>.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private final UiDialogBinding mUiBinding;

        public Builder(Context context) {
            super(context);
            mUiBinding = UiDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mUiBinding.getRoot());
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only these two views get the click listener, so onClick never sees any other view.
            setOnClickListener(mUiBinding.tvUiConfirm, mUiBinding.tvUiCancel);
        }

        public B setCustomView(View view) {
            // Appends rather than replaces: each call adds another child after earlier ones, in
            // call order.
            mUiBinding.llUiContainer.addView(view);
            return (B) this;
        }

        public B setTitle(CharSequence title) {
            mUiBinding.tvUiTitle.setText(title);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            mUiBinding.tvUiConfirm.setText(text);
            return (B) this;
        }

        public B setCancel(CharSequence text) {
            mUiBinding.tvUiCancel.setText(text);
            return (B) this;
        }

        /**
         * 确定或取消被点击：关闭对话框后交给子类
         */
        @Override
        public void onClick(View view) {
            // Dismissing first means onConfirm and onCancel run with the dialog already closed;
            // any clicked view other than confirm counts as cancel.
            dismiss();
            if (view == mUiBinding.tvUiConfirm) {
                onConfirm();
            } else {
                onCancel();
            }
        }

        protected abstract void onConfirm();

        protected abstract void onCancel();

        /**
         * 在内容区加一排选择器，返回它们（选择范围依次为 min[i]..max[i]，初值 value[i]）
         */
        protected NumberPicker[] addPickers(int[] min, int[] max, int[] value) {
            LinearLayout layout = new LinearLayout(getContext());
            // The picker count comes from min.length, so max and value need at least that many
            // entries or the indexing below fails.
            NumberPicker[] pickers = new NumberPicker[min.length];
            for (int i = 0; i < pickers.length; i++) {
                pickers[i] = new NumberPicker(getContext());
                pickers[i].setMinValue(min[i]);
                pickers[i].setMaxValue(max[i]);
                pickers[i].setValue(value[i]);
                // Width 0 with weight 1 splits the row evenly; for example, three pickers each get
                // a third of the width.
                layout.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            setCustomView(layout);
            return pickers;
        }
    }
}
