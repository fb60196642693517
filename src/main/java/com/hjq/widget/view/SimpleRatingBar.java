/*
 * Rating bar whose setGrade is a thin alias of setRating; the value is shown against the bar's
 * configured number of stars.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 *    desc   : star rating bar showing a grade
 */
public final class SimpleRatingBar extends AppCompatRatingBar {

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrade(float grade) {
        setRating(grade);
    }
}
