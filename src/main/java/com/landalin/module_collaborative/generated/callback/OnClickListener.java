/*
 * Holds a listener and a source id fixed at construction. Both fields are final, so one instance
 * always reports the same id to the same listener, and a binding creates one instance per
 * clickable view.
 */
package com.landalin.module_collaborative.generated.callback;

/**
 * Turns a view click into a call on one shared Listener, tagged with mSourceId so the listener can
 * tell which view fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // mListener is never checked here, so constructing with a null listener fails only on the
        // first click.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
