/*
 * Text view that hides itself as GONE when given null or empty text and becomes visible again when
 * given any text.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : TextView that is shown only while it has text
 */
public final class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Every setText overload funnels into this one, including text set from XML during
        // construction, so that text also decides the initial visibility.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
