/*
 * Horizontal row built in code: a left TextView that takes the remaining width and a right
 * TextView sized to its text and aligned to the end. The XML attributes android:text and
 * android:hint are read once in the constructor and applied to the left text and to the right
 * view's hint.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 *    desc   : settings row: a left text (android:text) and a right text (android:hint as its hint)
 */
public class SettingBar extends LinearLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mLeftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The order of this attribute array fixes the indexes, with 0 for text and 1 for hint;
        // getText returns null when an attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        mLeftView.setText(array.getText(0));
        mRightView.setHint(array.getText(1));
        array.recycle();
    }

    public void setLeftText(CharSequence text) {
        mLeftView.setText(text);
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    /**
     * Returns the text, not the hint, so the result is an empty string while only the hint is
     * showing.
     */
    public String getRightText() {
        return mRightView.getText().toString();
    }
}
