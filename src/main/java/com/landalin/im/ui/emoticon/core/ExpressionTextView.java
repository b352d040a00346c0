/*
 * Runs every text it is given through ExpressionEngine before display.
 */
package com.landalin.im.ui.emoticon.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows the emoticon names in its text as pictures.
 */
public class ExpressionTextView extends AppCompatTextView {

    public ExpressionTextView(Context context) {
        super(context);
    }

    public ExpressionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every setText overload ends here, so all texts get pictures sized at 1.3 times the text
        // size.
        super.setText(ExpressionEngine.toSpannable(getContext(), text, (int) (getTextSize() * 1.3f)), type);
    }
}
