/*
 * Shows a list of search-history strings in a RecyclerView and reports taps to a single
 * OnItemClickListener. The list passed to the constructor is held by reference. Tapping a row's
 * delete icon removes the string from that same list, notifies the removal and then calls
 * onItemRemoved. Tapping the row itself calls onItemClick with the row's current position. A
 * listener must be set before either tap, otherwise the click handler throws.
 */
package com.brividor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private List<String> mItems;
    private Context mContext;

    public SearchHistoryAdapter(Context context, List<String> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView imgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
        }

        /**
         * The listeners are rebuilt on every bind. They read the position again at click time
         * instead of using the position parameter.
         */
        public void setData(final int position) {
            name.setText(mItems.get(position));
            imgDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener == null)
                        throw new IllegalArgumentException("listener may not be null");
                    // the bound position goes stale once earlier items are removed
                    int current = getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // its removal is still pending, so the tap is ignored.
                    if (current == RecyclerView.NO_POSITION)
                        return;
                    // The item leaves the list before notifyItemRemoved, so the count RecyclerView
                    // reads afterwards already matches. The listener runs last and sees the
                    // shortened list.
                    mItems.remove(current);
                    notifyItemRemoved(current);
                    listener.onItemRemoved();
                }

            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null)
                        throw new IllegalArgumentException("listener may not be null");
                    int current = getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION)
                        return;
                    listener.onItemClick(current);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemRemoved();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
