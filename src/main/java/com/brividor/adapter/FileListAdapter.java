/*
 * Shows ExtendedNode rows with a title, an icon and a checkbox; the folder flag is always hidden.
 * Row taps go to the OnItemClickListener given to setOnItemClick. A tap on the select area flips
 * the checkbox, stores the new state on the node and posts the node on the default EventBus, where
 * a subscriber to ExtendedNode, such as DocumentTreeActivity.messageEvent, settles the selection.
 * The adapter keeps the caller's list, so changes to that list need a notify call from the caller.
 */
package com.brividor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.widget.recyclerviewtree.ExtendedNode;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A flat list of files (search results): tapping a row opens the file through the listener,
 * ticking its box posts the node on the EventBus as the selection.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's list itself, not a copy; getItemCount reads its size on every call.
     */
    private final List<ExtendedNode> mList;
    /**
     * May stay null; row taps then do nothing.
     */
    private OnItemClickListener mOnItemClick;

    public FileListAdapter(Context context, List<ExtendedNode> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        mOnItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_document_node, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ExtendedNode node = mList.get(position);
        holder.textView.setText(node.getTitle());
        holder.folderImg.setImageResource(node.getIcon());
        // A flat list never shows the folder marker. It is hidden on every bind because holders
        // are recycled.
        holder.folderFlag.setVisibility(View.GONE);
        // Set from the node on every bind so that a recycled holder does not keep the previous
        // row's tick.
        holder.checkBox.setChecked(node.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so a listener set after binding still
                // applies.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(node);
                }
            }
        });
        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is flipped first and its new state copied to the node, so the posted
                // node already carries the new selection.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                node.setSelected(holder.checkBox.isChecked());
                EventBus.getDefault().post(node);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ExtendedNode node);
    }

    /**
     * Looks up the row's views once for each inflated row, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView folderImg;
        private final ImageView folderFlag;
        private final View selectView;
        private final CheckBox checkBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            folderImg = itemView.findViewById(R.id.folderImg);
            folderFlag = itemView.findViewById(R.id.folderFlag);
            selectView = itemView.findViewById(R.id.selectView);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
