/*
 * Text-entry dialog: an input view in the shared dialog's container, optionally prefilled with
 * setContent. On confirm, the current text goes to the listener as a String. Cancel notifies the
 * listener only when one is set; with no listener, both buttons just close the dialog.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.hjq.base.BaseDialog;
import com.velnodex.car.databinding.InputDialogBinding;

/**
 * 输入对话框：确定时把输入的文字交给监听器
 */
public final class InputDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final InputDialogBinding mViewBinding;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mViewBinding = InputDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(mViewBinding.getRoot());
        }

        public Builder setContent(CharSequence content) {
            mViewBinding.tvInputMessage.setText(content);
            // Puts the cursor after the prefilled text so typing continues at its end.
            mViewBinding.tvInputMessage.setSelection(mViewBinding.tvInputMessage.getText().length());
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                // The text is read at confirm time, so the value is whatever the field holds then,
                // possibly empty.
                mListener.onConfirm(getDialog(), mViewBinding.tvInputMessage.getText().toString());
            }
        }

        @Override
        protected void onCancel() {
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {}
    }
}
