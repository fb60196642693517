/*
 * AppCompatEditText subclass that adds no behaviour; both constructors pass straight through, for
 * use from XML or from code.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 *    desc   : input field of the login phone number
 */
public final class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
