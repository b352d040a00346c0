/*
 * Holds the emoticon names and draws them. getDrawable turns one name into a coloured circle, and
 * toSpannable applies it to every name found in a text.
 */
package com.landalin.im.ui.emoticon.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoticons: their names as they stand in message text ("[e01]" ... "[e87]"), and the turning of
 * those names in a text into pictures.
 */
public class ExpressionEngine {

    public static final String[] emoticonName = new String[87];

    static {
        for (int i = 0; i < emoticonName.length; i++) {
            // Counting i from 0 gives 1-based, two-digit names, so index 0 holds [e01].
            emoticonName[i] = String.format("[e%02d]", i + 1);
        }
    }

    /**
     * The pattern requires exactly two digits, so [e5] and [e100] never count as names.
     */
    private static final Pattern NAME = Pattern.compile("\\[e(\\d{2})\\]");

    /** The picture of emoticon [name] at [size] pixels, or null for a name that is none. */
    public static Drawable getDrawable(Context context, String name, int size) {
        Matcher m = NAME.matcher(name == null ? "" : name);
        if (!m.matches()) return null;
        // [e05] gives index 4, while [e00] gives -1 and [e88] gives 87, which are both rejected
        // next.
        int index = Integer.parseInt(m.group(1)) - 1;
        if (index < 0 || index >= emoticonName.length) return null;
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        // The hue steps 37 degrees per index and wraps at 360, so index 4 gives hue 148.
        drawable.getPaint().setColor(Color.HSVToColor(new float[]{(index * 37) % 360, 0.6f, 0.95f}));
        // ImageSpan sizes itself by the drawable's bounds, so the bounds must be set here.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /** Puts the emoticons' pictures over their names in [text]. */
    public static Spannable toSpannable(Context context, CharSequence text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = NAME.matcher(builder);
        // Setting spans does not change the text, so match positions stay valid; out-of-range
        // names stay plain text.
        while (m.find()) {
            Drawable drawable = getDrawable(context, m.group(), size);
            if (drawable != null) {
                builder.setSpan(new ImageSpan(drawable), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
