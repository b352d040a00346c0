/*
 * Turns View clicks into calls on a shared Listener, tagging each call with the integer source id
 * fixed at construction so a single receiver can tell which view's click arrived.
 */
package com.landalin.module_travelmanage.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId ;
    final Listener mListener;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
