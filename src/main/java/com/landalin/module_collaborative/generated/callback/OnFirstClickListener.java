/*
 * Adapts the basecode OnFirstClickListener callback to a Listener interface. A binding creates one
 * instance per view with a fixed source id, and onFirstClick forwards that id with the view to
 * _internalCallbackOnFirstClick.
 */
package com.landalin.module_collaborative.generated.callback;

/**
 * Same as OnClickListener but for OnFirstClickListener: forwards the first-click event with
 * mSourceId so one listener can serve many views.
 */
public final class OnFirstClickListener implements com.landalin.basecode.binding.OnFirstClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnFirstClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFirstClick(android.view.View view) {
        mListener._internalCallbackOnFirstClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0);
    }

}
