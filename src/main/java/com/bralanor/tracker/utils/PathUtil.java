/*
 * Builds and compares the strings that identify views and data. getViewPath walks up the parent
 * chain from a view. match tests such a path against a configured pattern in which "*" stands for
 * any index. getDataObj follows a dotted field path through ReflectUtil. Class names come from a
 * shared ClassNameCache and fall back to the full class name.
 */
package com.bralanor.tracker.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View paths ("ClassName[index]/..." from the root view down) and data paths ("a.b.c", field by field).
 */
public class PathUtil {
    private static final ClassNameCache CLASS_NAMES = new ClassNameCache(100);

    /**
     * Each view as its class name and its index in the parent, from the root to the view.
     */
    public static String getViewPath(View view) {
        StringBuilder path = new StringBuilder();
        View current = view;
        // Each step prepends its segment, so the root comes first. The topmost view, whose parent
        // is not a ViewGroup, gets index 0. For example, a view at index 2 inside a root gives
        // "<root>[0]/<view>[2]".
        while (current != null) {
            ViewParent parent = current.getParent();
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(current) : 0;
            path.insert(0, "/" + className(current.getClass()) + "[" + index + "]");
            current = parent instanceof View ? (View) parent : null;
        }
        // substring(1) drops the leading slash. A null view leaves the builder empty and
        // substring(1) then throws, so callers pass a non-null view.
        return path.substring(1);
    }

    /**
     * A configured path may give "*" for any index, e.g. "LinearLayout[0]/Button[*]".
     */
    public static boolean match(String viewPath, String configPath) {
        if (viewPath == null || configPath == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        // The limit of -1 keeps trailing empty parts, so a pattern ending in [*] keeps its last
        // wildcard. For example, "A[0]/B[*]" splits into "A[0]/B" and "", which gives the quoted
        // "A[0]/B" followed by \[\d+] and a quoted empty string.
        for (String part : configPath.split("\\[\\*]", -1)) {
            if (regex.length() > 0) {
                regex.append("\\[\\d+]");
            }
            // Quoting makes the literal brackets and dots of the path match only themselves.
            regex.append(java.util.regex.Pattern.quote(part));
        }
        // matches requires the whole path to match, so a pattern never matches just a prefix or
        // suffix of a longer view path.
        return viewPath.matches(regex.toString());
    }

    /**
     * Follows the dot-separated field names from obj; null once a step is missing.
     */
    public static Object getDataObj(Object obj, String dataPath) {
        if (dataPath == null || dataPath.isEmpty()) {
            return obj;
        }
        Object current = obj;
        // For example, "order.customer.name" reads order from obj, then customer from that, then
        // name. A null at any step returns null at the next step.
        for (String field : dataPath.split("\\.")) {
            if (current == null) {
                return null;
            }
            current = ReflectUtil.getObjAttr(field, current);
        }
        return current;
    }

    private static String className(Class<?> cls) {
        String name = CLASS_NAMES.get(cls);
        return name != null ? name : cls.getName();
    }
}
