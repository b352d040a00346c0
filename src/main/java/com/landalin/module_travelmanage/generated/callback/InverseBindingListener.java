/*
 * Adapts the data binding library's InverseBindingListener to a shared Listener: each instance
 * keeps a fixed integer source id and, on onChange, passes that id on so one receiver can tell
 * which binding changed.
 */
package com.landalin.module_travelmanage.generated.callback;

public final class InverseBindingListener implements androidx.databinding.InverseBindingListener {
    final int mSourceId ;
    final Listener mListener;

    public interface Listener {
        void _internalCallbackOnChange(int sourceId);
    }

    public InverseBindingListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        mListener._internalCallbackOnChange(mSourceId);
    }
}
