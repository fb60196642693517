package com.velnodex.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 *    desc   : password box area of the pay password dialog
 */
public final class PasswordView extends View {

    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
