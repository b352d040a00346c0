/*
 * Forwards the library's onFirstClick to one shared Listener together with the sourceId stored at
 * construction, so a single handler can serve many views and branch on that id.
 */
package com.landalin.fsmobile.generated.callback;

public final class OnFirstClickListener implements com.landalin.basecode.binding.OnFirstClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnFirstClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFirstClick(android.view.View callerView) {
        mListener._internalCallbackOnFirstClick(mSourceId , callerView);
    }
    public interface Listener {
        void _internalCallbackOnFirstClick(int sourceId , android.view.View callerView);
    }
}
