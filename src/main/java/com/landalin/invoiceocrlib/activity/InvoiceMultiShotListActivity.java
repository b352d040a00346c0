/*
 * Turns each "pictures" path into one SelectModel, shared by allPics and selectedPics, and shows
 * allPics three to a row; a tap goes through toggle, and then the row is rebound so its checkbox
 * follows selectedPics.
 */
package com.landalin.invoiceocrlib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.utils.photo.SelectModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The shots of a multi-shot session (extra "pictures") in a grid, every one picked at first; a tap on a shot
 * picks or drops it. selectedPics holds the picked shots in the order they were taken.
 */
public class InvoiceMultiShotListActivity extends AppCompatActivity {
    protected final List<SelectModel> allPics = new ArrayList<>();
    protected final LinkedList<SelectModel> selectedPics = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_multi_shot_list);
        // Without the extra, both lists stay empty and the grid shows nothing.
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("pictures");
        if (pictures != null) {
            for (String path : pictures) {
                SelectModel model = new SelectModel(path, 1);
                allPics.add(model);
                selectedPics.add(model);
            }
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_pictures);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ShotAdapter());
    }

    private void toggle(SelectModel model) {
        // Both lists hold the very instances built in onCreate, so contains and indexOf look up
        // the same models.
        if (selectedPics.contains(model)) {
            selectedPics.remove(model);
        } else {
            // keep the order the shots were taken in
            int index = 0;
            // Counts the picked shots taken before the tapped one: for allPics [A, B, C] and
            // selectedPics [A, C], tapping B passes A, stops at C and inserts at 1, giving [A, B,
            // C].
            for (SelectModel picked : selectedPics) {
                if (allPics.indexOf(picked) > allPics.indexOf(model)) {
                    break;
                }
                index++;
            }
            selectedPics.add(index, model);
        }
    }

    private class ShotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_multi_shot, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row
            // view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SelectModel model = allPics.get(position);
            ImageView ivPicture = holder.itemView.findViewById(R.id.iv_picture);
            CheckBox cbPicked = holder.itemView.findViewById(R.id.cb_picked);
            Glide.with(ivPicture).load(new File(model.getPath())).into(ivPicture);
            // Set on every bind because recycled rows keep the state of their last shot.
            cbPicked.setChecked(selectedPics.contains(model));
            // The listener is replaced on each bind so it acts on this row's model, and the
            // position is read at tap time rather than captured.
            holder.itemView.setOnClickListener(v -> {
                toggle(model);
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return allPics.size();
        }
    }
}
