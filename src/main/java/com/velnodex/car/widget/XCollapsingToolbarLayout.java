/*
 * Hands each scrim change to CollapsingToolbarLayout. It then tells the optional OnScrimsListener
 * only when the shown state differs from the last one recorded, so repeated calls with the same
 * state during scrolling are reported once.
 */
package com.velnodex.car.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 *    desc   : CollapsingToolbarLayout that reports when its scrims (collapsed state) show or hide
 */
public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnScrimsListener mListener;
    /**
     * Starts false, so a first call with shown true is reported and a first call with false is
     * not.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (mScrimsShown != shown) {
            mScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {

        /**
         * the scrims were shown (collapsed) or hidden (expanded)
         */
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
