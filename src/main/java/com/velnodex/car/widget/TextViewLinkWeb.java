/*
 * Turns every occurrence of each key word in a text into a link that opens that word's URL through
 * BrowserActivity.start. setLinks finds the words and attaches a ClickableSpan to each match. It
 * then sets LinkMovementMethod, without which the spans would not receive clicks.
 */
package com.velnodex.car.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.velnodex.car.ui.activity.BrowserActivity;

import java.util.Map;

/**
 *    desc   : text whose key words are links opening their web page in the app's browser
 */
public final class TextViewLinkWeb extends AppCompatTextView {

    public TextViewLinkWeb(Context context) {
        super(context);
    }

    public TextViewLinkWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param text  the whole text
     * @param links key word -> url of the page it opens
     */
    public void setLinks(String text, Map<String, String> links) {
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<String, String> link : links.entrySet()) {
            String word = link.getKey();
            // Searching again from the end of each match finds repeats that do not overlap. With
            // "ab" in "ababa", the spans cover 0–2 and 2–4. Key words must not be empty: with
            // length 0 the next search starts at the same index.
            for (int start = text.indexOf(word); start >= 0; start = text.indexOf(word, start + word.length())) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BrowserActivity.start(getContext(), link.getValue());
                    }
                }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannable);
    }
}
