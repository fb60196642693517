/*
 * Date picker dialog built on the shared dialog: three pickers for year, month and day, seeded
 * with today's date. Changing the year or month reruns updateDays so the day picker's upper bound
 * matches that month. Confirm hands the three values to the listener, with the month 1-based.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * 日期选择对话框：年、月（1-12）、日
 */
public final class DateDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final NumberPicker[] mPickers;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Years span 100 on either side of the current year; Calendar.MONTH is 0-based, hence
            // the +1 for a 1-12 picker.
            mPickers = addPickers(new int[]{year - 100, 1, 1}, new int[]{year + 100, 12, 31},
                    new int[]{year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)});
            NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateDays();
            mPickers[0].setOnValueChangedListener(listener);
            mPickers[1].setOnValueChangedListener(listener);
            // Runs once at construction so the day bound fits the starting month before the user
            // changes anything.
            updateDays();
        }

        /**
         * 日的范围跟着年月变
         */
        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // Clearing drops the time fields taken from now, so only year, month and day 1 are
            // set; the -1 turns the picker's month back into 0-based. Example: 2024 with month 2
            // gives 29, and 2023 with month 2 gives 28.
            calendar.clear();
            calendar.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
            // NumberPicker lowers its value when the new max is below it, so day 31 becomes 30
            // when the user switches to a 30-day month.
            mPickers[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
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

        void onSelected(BaseDialog dialog, int year, int month, int day);

        default void onCancel(BaseDialog dialog) {}
    }
}
