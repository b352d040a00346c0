/*
 * Wraps a view click so it reaches a shared Listener together with the source id fixed at
 * construction. This lets one Listener serve several views and tell them apart by that id.
 */
package com.landalin.invoice.generated.callback;

import android.view.View;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    final @NonNull Listener mListener;
    final int mSourceId;

    public OnClickListener(@NonNull final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(@NonNull final android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface Listener  {
        void _internalCallbackOnClick(int sourceId, @NonNull android.view.View viewClicked);
    }
}
