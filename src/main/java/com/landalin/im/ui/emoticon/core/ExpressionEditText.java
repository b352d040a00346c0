/*
 * Keeps emoticon pictures in step with the text. After every change, a watcher strips all image
 * spans and lays fresh ones over each valid name. insertExpression puts a name in at the cursor.
 */
package com.landalin.im.ui.emoticon.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.text.style.ImageSpan;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box that shows the emoticon names typed or picked into it as pictures; its text keeps the
 * names.
 */
public class ExpressionEditText extends AppCompatEditText {

    public ExpressionEditText(Context context) {
        super(context);
        init();
    }

    public ExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing first means a name broken by an edit loses its picture.
                for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class)) {
                    s.removeSpan(span);
                }
                // shown is built from the same characters, so its span offsets fit s directly; at
                // 1.3 times the text size, 40 px text gives 52 px pictures. Span changes leave the
                // text alone, so this watcher does not fire again.
                android.text.Spannable shown = ExpressionEngine.toSpannable(getContext(), s.toString(), (int) (getTextSize() * 1.3f));
                for (ImageSpan span : shown.getSpans(0, shown.length(), ImageSpan.class)) {
                    s.setSpan(span, shown.getSpanStart(span), shown.getSpanEnd(span), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    /** Puts emoticon [name] in at the cursor. */
    public void insertExpression(String name) {
        Editable text = getText();
        if (text == null) return;
        int start = Math.max(getSelectionStart(), 0);
        // Any selected text is replaced, so a selection from 3 to 7 becomes the name; with no
        // cursor, both ends clamp to 0.
        text.replace(start, Math.max(getSelectionEnd(), start), name);
    }
}
