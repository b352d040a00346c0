package com.landalin.module_travelmanage.generated.callback;

/**
 * Adapts CompoundButton's check-change callback to a shared Listener.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final int mSourceId ;
    final Listener mListener;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        // The button and its new checked state are forwarded as given, prefixed by the source id
        // fixed at construction, so a single Listener can serve many widgets and still tell which
        // one changed.
        mListener._internalCallbackOnCheckedChanged(mSourceId, button, isChecked);
    }
}
