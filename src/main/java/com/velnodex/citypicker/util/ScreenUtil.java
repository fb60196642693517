package com.velnodex.citypicker.util;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtil {

    /**
     * height of the system navigation bar in px (0 where the system has none)
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
