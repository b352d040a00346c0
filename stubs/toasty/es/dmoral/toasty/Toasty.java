// Stands in for Toasty (es.dmoral.toasty): a toast whose view is an optional icon and the text on a tinted background.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, pad / 2);
        if (shouldTint) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(pad);
            bg.setColor(tintColor);
            layout.setBackground(bg);
        }
        // A null icon with withIcon set is silently left out here, while Toasty throws
        // IllegalArgumentException for it.
        if (withIcon && icon != null) {
            ImageView iv = new ImageView(context);
            iv.setImageDrawable(icon);
            layout.addView(iv);
        }
        TextView tv = new TextView(context);
        tv.setText(message);
        tv.setTextColor(textColor);
        layout.addView(tv);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration);
        return toast;
    }
}
