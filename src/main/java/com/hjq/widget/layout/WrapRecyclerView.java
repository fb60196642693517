/*
 * RecyclerView subclass with only the two standard constructors, so it can be declared in XML or
 * created in code.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 *    desc   : RecyclerView of the list screens
 */
public final class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
