/*
 * Relays focus changes to a Listener with the view, its new focus state and the source id fixed at
 * construction. One handler can then separate several views by id.
 */
package com.landalin.work.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener; final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {  mListener = listener; mSourceId = sourceId; }
    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
