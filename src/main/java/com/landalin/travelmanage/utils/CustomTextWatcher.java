/*
 * Leaves the two earlier TextWatcher callbacks empty, so a subclass only has to implement
 * afterTextChanged, which stays abstract.
 */
package com.landalin.travelmanage.utils;

import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only act after the text changed.
 */
public abstract class CustomTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
