/*
 * Lets row holders get the context and report a clicked position without depending on the adapter
 * class.
 */
package com.brividor.widget.recyclerviewtree;

import android.content.Context;

/**
 * What a tree row's holder asks of its adapter: the context, and to open or close the folder at a
 * position.
 */
public interface ExtendedRecyclerViewHelper {
    Context getContext();

    void onExtendedItemClick(int position);
}
