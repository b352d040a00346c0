// Stands in for XUI's KeyboardUtils (com.xuexiang.xui.utils): tells listeners when the soft keyboard shows or hides,
// judged from the visible height of the activity's content; shows or hides it for a view.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils {
    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, Entry> sListeners = new HashMap<>();

    private static final class Entry implements ViewTreeObserver.OnGlobalLayoutListener {
        final View root;
        final SoftKeyboardToggleListener listener;
        Boolean visible;

        Entry(View root, SoftKeyboardToggleListener listener) {
            this.root = root;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = root.getRootView().getHeight();
            boolean isVisible = height > 0 && (height - r.height()) > height * 0.15f;
            if (visible == null || visible != isVisible) {
                visible = isVisible;
                listener.onToggleSoftKeyboard(isVisible);
            }
        }
    }

    private KeyboardUtils() {
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        View root = activity.findViewById(android.R.id.content);
        Entry entry = new Entry(root, listener);
        sListeners.put(listener, entry);
        root.getViewTreeObserver().addOnGlobalLayoutListener(entry);
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Entry entry = sListeners.remove(listener);
        if (entry != null) {
            entry.root.getViewTreeObserver().removeOnGlobalLayoutListener(entry);
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        for (Entry entry : sListeners.values()) {
            entry.root.getViewTreeObserver().removeOnGlobalLayoutListener(entry);
        }
        sListeners.clear();
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
