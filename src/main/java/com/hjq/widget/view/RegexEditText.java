/*
 * Edit text that appends itself as an input filter after any existing ones when its input type
 * class is phone. Each edit is checked by building the text as it would look afterwards and
 * matching it against the mobile pattern; on a mismatch, the inserted text is replaced with
 * nothing.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 *    desc   : EditText that refuses input not matching its regex; android:inputType="phone" gives the
 *             mobile number regex (a 1 and at most 10 more digits)
 */
public final class RegexEditText extends AppCompatEditText implements InputFilter {

    private static final Pattern REGEX_MOBILE = Pattern.compile("(1\\d{0,10})?");

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if ((getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            // copyOf keeps the filters already set, such as a maxLength filter, and adds one empty
            // slot at the end for this filter.
            InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
            filters[filters.length - 1] = this;
            setFilters(filters);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: with dest "13" and the cursor at the end, typing "8" gives "138", which
        // matches, so returning null keeps the edit; typing "a" gives "13a", which is rejected.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return REGEX_MOBILE.matcher(result).matches() ? null : "";
    }
}
