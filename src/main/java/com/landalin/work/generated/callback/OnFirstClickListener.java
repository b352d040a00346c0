/*
 * Implements the project's OnFirstClickListener by passing each onFirstClick view to a Listener
 * with the source id given at construction. This lets one handler serve several views.
 */
package com.landalin.work.generated.callback;

public final class OnFirstClickListener implements com.landalin.basecode.binding.OnFirstClickListener {
    final Listener mListener; final int mSourceId;
    public OnFirstClickListener(Listener listener, int sourceId) {  mListener = listener; mSourceId = sourceId; }
    @Override
    public void onFirstClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnFirstClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0);
    }
}
