/*
 * Message dialog: a text view in the shared dialog's container, set through setMessage, plus the
 * shared confirm and cancel buttons. Each button closes the dialog and then calls the matching
 * listener method if a listener was set. onCancel has an empty default, so callers may implement
 * only onConfirm.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.hjq.base.BaseDialog;
import com.velnodex.car.databinding.MessageDialogBinding;

/**
 * 消息对话框：一段消息，确定和取消
 */
public final class MessageDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final MessageDialogBinding mViewBinding;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mViewBinding = MessageDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(mViewBinding.getRoot());
        }

        public Builder setMessage(CharSequence message) {
            // Each call replaces the previously set message.
            mViewBinding.tvMessageMessage.setText(message);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                mListener.onConfirm(getDialog());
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

        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {}
    }
}
