package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : corner label text (debug mark of the splash screen)
 */
public final class SlantedTextView extends AppCompatTextView {

    /**
     * Works as a plain AppCompatTextView. It draws nothing and reads no attributes of its own.
     */
    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
