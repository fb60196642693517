package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 *    desc   : settings row whose left text is a longer, wrapping text (address, tips)
 */
public final class SettingBarCustom extends SettingBar {

    public SettingBarCustom(Context context) {
        super(context);
    }

    public SettingBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
