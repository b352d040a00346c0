/*
 * Shows a fixed array of names, one text row per string, in array order.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.travelmanage.R;

public class ShowPersonAdapter extends RecyclerView.Adapter<ShowPersonAdapter.ApplyBillViewHolder> {
    /**
     * Held by reference; it must be non-null, and its length is the item count, so changing
     * elements shows only after a notify.
     */
    private String[] list;


    public ShowPersonAdapter(String[] list) {
        this.list = list;
    }


    @NonNull
    @Override
    public ApplyBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_show_person, parent, false);

        return new ApplyBillViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyBillViewHolder holder, int position) {
        // Array index equals adapter position; there is no header or offset.
        holder.bindData(list[position]);
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    /**
     * Holds the single name view found once per inflated row.
     */
    public class ApplyBillViewHolder extends RecyclerView.ViewHolder {
        private TextView person;


        public ApplyBillViewHolder(@NonNull View itemView) {
            super(itemView);
            person = itemView.findViewById(R.id.tv_person_name);
        }

        public void bindData(String s) {
            person.setText(s);
        }
    }
}
