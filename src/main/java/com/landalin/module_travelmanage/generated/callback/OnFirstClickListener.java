/*
 * Implements the project's OnFirstClickListener by forwarding each onFirstClick call, with its
 * view, to a shared Listener along with the integer source id given at construction, letting one
 * receiver tell many views apart.
 */
package com.landalin.module_travelmanage.generated.callback;

public final class OnFirstClickListener implements com.landalin.basecode.binding.OnFirstClickListener {
    final int mSourceId ;
    final Listener mListener;

    public interface Listener {
        void _internalCallbackOnFirstClick(int sourceId, android.view.View callbackArg_0);
    }

    public OnFirstClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFirstClick(android.view.View view) {
        mListener._internalCallbackOnFirstClick(mSourceId, view);
    }
}
