/*
 * TextWatcher base with empty before and after callbacks, so subclasses implement only
 * onTextChanged, which stays abstract.
 */
package com.landalin.oldbasemodule.util;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class OnTextChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
