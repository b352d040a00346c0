/*
 * Confirm and cancel callbacks for MessagePromptPop's custom-layout buttons.
 */
package com.landalin.commonviews.widget;

public interface ViewListener {
    void onComfirm();

    void onCancel();
}
