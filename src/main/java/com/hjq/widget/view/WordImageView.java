package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *    desc   : image button that shows by its image alone: writes its content description over the image its layout
 *             gives it, as its word; an image loaded in that one's place shows without the word
 */
public class WordImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mLayoutImage;

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taken after super so it is the layout's image. onDraw compares against it by identity.
        mLayoutImage = getDrawable();
        mPaint.setColor(Color.parseColor("#212121"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        // Any other drawable set later, even an equal-looking one, hides the word.
        if (word == null || getDrawable() != mLayoutImage) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Size is the smallest of 16dp, 40% of the height, and 90% of the width per character. At
        // density 2, 100x40 px with 4 characters gives min(32, 16, 22.5) = 16.
        mPaint.setTextSize(Math.min(16 * density, Math.min(getHeight() * 0.4f, getWidth() * 0.9f / word.length())));
        // ascent is negative, so this baseline centres the text vertically.
        canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f, mPaint);
    }
}
