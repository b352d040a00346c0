/*
 * Adapts Android's View.OnClickListener to a shared Listener: each instance holds a fixed source
 * id, and onClick forwards that id with the clicked view, so one Listener can serve many views and
 * tell them apart.
 */
package com.landalin.module_aiui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    @SuppressWarnings("unchecked")
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
