package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 *    desc   : floating round button of the image picker
 */
public final class FloatActionButton extends WordImageView {

    /**
     * Adds nothing to WordImageView. Both constructors pass straight through.
     */
    public FloatActionButton(Context context) {
        super(context);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
