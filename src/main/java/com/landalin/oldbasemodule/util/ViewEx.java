/*
 * Gives a view the theme's borderless selectable-item background and ignores a null view.
 */
package com.landalin.oldbasemodule.util;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * view类扩展方法
 */
public class ViewEx {

    /**
     * 给view添加默认点击效果
     */
    public static void setSelecttableItemBg(View view){
        if(view == null){
            return;
        }
        TypedValue outValue = new TypedValue();
        // The attribute is first resolved to a resource id, and that style resource is then read
        // for the same attribute to obtain the Drawable.
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        int[] attrs = {android.R.attr.selectableItemBackgroundBorderless};
        TypedArray typedArray = view.getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
        Drawable backgroundDrawable = typedArray.getDrawable(0);
        view.setBackground(backgroundDrawable);
    }
}
