/*
 * AppCompatEditText subclass that adds no behaviour; masking comes from the inputType set on it,
 * and both constructors pass straight through.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 *    desc   : password input field (hidden by android:inputType)
 */
public final class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
