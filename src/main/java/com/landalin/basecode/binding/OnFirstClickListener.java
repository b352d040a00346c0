/*
 * Callback interface with a single method, onFirstClick, which receives the clicked View.
 */
package com.landalin.basecode.binding;

import android.view.View;

/**
 * @Description: 点击事件
 */
public interface OnFirstClickListener {
    void onFirstClick(View view);
}
