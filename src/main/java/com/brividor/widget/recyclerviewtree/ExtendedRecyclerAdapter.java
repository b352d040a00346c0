/*
 * Keeps mShown, the flat list of visible rows, in step with the tree. Opening a folder inserts its
 * direct sons right after it. Closing removes every visible row below it and clears isExtended on
 * all its descendants. Each change is announced with range notifications. Rows are bound by
 * DocumentHolder, which receives this adapter as its helper, and are indented 16 dp per level.
 */
package com.brividor.widget.recyclerviewtree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.utils.SystemUtils;
import com.brividor.widget.recyclerviewtree.holder.DocumentHolder;
import com.brividor.widget.recyclerviewtree.holder.ExtendedHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of nodes as a flat list: the roots first, and under each opened folder its sons,
 * indented by depth. Tapping a folder opens or closes it.
 */
public class ExtendedRecyclerAdapter extends RecyclerView.Adapter<ExtendedHolder> implements ExtendedRecyclerViewHelper {
    private final Context mContext;
    private final List<ExtendedNode> mShown = new ArrayList<>();
    private boolean mEnableExtended = true;

    public ExtendedRecyclerAdapter(Context context, List<ExtendedNode> roots) {
        mContext = context;
        // Only the roots are shown at first; sons appear as folders are opened.
        mShown.addAll(roots);
    }

    public boolean isEnableExtended() {
        return mEnableExtended;
    }

    public void setEnableExtended(boolean enableExtended) {
        mEnableExtended = enableExtended;
    }

    /**
     * The rows shown now, in order.
     */
    public List<ExtendedNode> getShownNodes() {
        // Returns the live list itself, so edits made through it bypass the notifications.
        return mShown;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onExtendedItemClick(int position) {
        ExtendedNode node = mShown.get(position);
        if (node.isExtended) {
            // The count must be taken before closeFolder clears the flags it walks. Example: with
            // A open, B open holding two files, and C closed, the count is (1+2)+(1+0) = 4 rows
            // removed.
            int count = countShownSons(node);
            closeFolder(node);
            mShown.subList(position + 1, position + 1 + count).clear();
            notifyItemRangeRemoved(position + 1, count);
        } else {
            node.isExtended = true;
            // Only direct sons are inserted; their own sons stay hidden, which matches closeFolder
            // having closed every descendant.
            mShown.addAll(position + 1, node.getSons());
            notifyItemRangeInserted(position + 1, node.getSons().size());
        }
        // Rebinds the clicked row so its holder can show the new open or closed state.
        notifyItemChanged(position);
    }

    private int countShownSons(ExtendedNode node) {
        if (!node.isExtended) {
            return 0;
        }
        int count = 0;
        for (ExtendedNode son : node.getSons()) {
            count += 1 + countShownSons(son);
        }
        return count;
    }

    private void closeFolder(ExtendedNode node) {
        node.isExtended = false;
        for (ExtendedNode son : node.getSons()) {
            closeFolder(son);
        }
    }

    @NonNull
    @Override
    public ExtendedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_document_node, parent, false);
        return new DocumentHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExtendedHolder holder, int position) {
        ExtendedNode node = mShown.get(position);
        // Padding is set on every bind because a recycled view keeps the previous row's padding;
        // level 2 gives 32 dp.
        holder.itemView.setPadding(SystemUtils.getDip(mContext, 16 * node.getLevel()), 0, 0, 0);
        holder.setData(node);
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }
}
