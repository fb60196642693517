/*
 * AppCompatTextView subclass that adds no behaviour; compound drawables come from the standard
 * text view attributes, and both constructors pass straight through.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : TextView with a compound drawable (android:drawableStart ...)
 */
public final class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
