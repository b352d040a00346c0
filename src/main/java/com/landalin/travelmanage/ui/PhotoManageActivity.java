/*
 * Reuses the multi-shot invoice photo list, relabelling its save button as upload and making it
 * simply close the screen. Every call to finish first sets RESULT_OK with the selected picture
 * paths under "image_list".
 */
package com.landalin.travelmanage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landalin.invoiceocrlib.activity.InvoiceMultiShotListActivity;
import com.landalin.invoiceocrlib.utils.photo.SelectModel;
import com.landalin.travelmanage.R;

import java.util.ArrayList;

public class PhotoManageActivity extends InvoiceMultiShotListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView viewById = findViewById(R.id.tv_save);
        viewById.setText(getString(R.string.text_travel_image_upload));
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoManageActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        resultPictureList();
        super.finish();
    }

    protected void resultPictureList() {
        ArrayList<String> list = new ArrayList<>();
        // When nothing is selected, an empty list is still returned with RESULT_OK.
        if (selectedPics != null && !selectedPics.isEmpty()) {
            for (SelectModel pic: selectedPics) {
                list.add(pic.getPath());
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("image_list", list);
        setResult(Activity.RESULT_OK, intent);
    }
}
