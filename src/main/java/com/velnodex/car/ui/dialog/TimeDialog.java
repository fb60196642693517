/*
 * Time picker dialog: three pickers for hour 0-23, minute 0-59 and second 0-59, seeded with the
 * current time. Unlike the date dialog, the ranges never change. Confirm passes the three values
 * to the listener; cancel calls its onCancel, which does nothing by default.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * 时间选择对话框：时、分、秒
 */
public final class TimeDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final NumberPicker[] mPickers;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY is the 24-hour field, matching the 0-23 range, so the seed values always
            // fall within the bounds.
            mPickers = addPickers(new int[]{0, 0, 0}, new int[]{23, 59, 59}, new int[]{calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)});
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                mListener.onSelected(getDialog(), mPickers[0].getValue(), mPickers[1].getValue(), mPickers[2].getValue());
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

        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        default void onCancel(BaseDialog dialog) {}
    }
}
