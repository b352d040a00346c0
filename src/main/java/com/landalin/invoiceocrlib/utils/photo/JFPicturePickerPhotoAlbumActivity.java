/*
 * Lists picture albums by scanning every picture once and grouping the pictures by their parent
 * directory. A fixed recent-photos row always comes first. Each row's folder sits at the same
 * index in mFolders, so a tap maps straight to the folder to open. The photo wall is opened for a
 * result, and a result that qualifies is passed up unchanged before this screen closes.
 */
package com.landalin.invoiceocrlib.utils.photo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.landalin.invoiceocrlib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picture pickers' albums: the recent photos (as many as the photo wall's latest_count) and every folder that
 * holds pictures, with their counts. An album opens the photo wall on it (code 200 for the recent photos, 100 with
 * its folderPath); what is picked there is handed back to the caller, and cancel hands back a cancel.
 */
public class JFPicturePickerPhotoAlbumActivity extends AppCompatActivity {
    /**
     * Runs parallel to the list rows: index 0 is null for the recent photos, and index i holds the
     * full folder path of row i.
     */
    private final List<String> mFolders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_pick_photo_album);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED, new Intent().putExtra("cancel", true));
            finish();
        });
        // Insertion order keeps folders in the order the scan first meets them: paths /a/1.jpg,
        // /b/2.jpg and /a/3.jpg give /a (2) and then /b (1).
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (SelectModel picture : JFMessagePicturePickView.getAllPicture(this, -1)) {
            String folder = new File(picture.getPath()).getParent();
            counts.put(folder, counts.containsKey(folder) ? counts.get(folder) + 1 : 1);
        }
        List<String> rows = new ArrayList<>();
        mFolders.add(null);
        // The recent-photos count comes from the latest_count extra, or 0 when that extra is
        // absent, not from the scan.
        rows.add(getString(R.string.wrchatview_recent_photos) + " (" + getIntent().getIntExtra("latest_count", 0) + ")");
        for (Map.Entry<String, Integer> folder : counts.entrySet()) {
            mFolders.add(folder.getKey());
            rows.add(new File(folder.getKey()).getName() + " (" + folder.getValue() + ")");
        }
        ListView albums = findViewById(R.id.photo_album_list);
        albums.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        albums.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, JFPicturePickPhotoWallActivity.class);
            if (mFolders.get(position) == null) {
                intent.putExtra("code", 200);
            } else {
                intent.putExtra("code", 100).putExtra("folderPath", mFolders.get(position));
            }
            // The same request code is matched in onActivityResult.
            startActivityForResult(intent, 2897);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the wall's result up and closes on RESULT_OK, or on any other code that came with
        // an intent; a result with no intent keeps the album list open.
        if (requestCode == 2897 && (resultCode == RESULT_OK || data != null)) {
            setResult(resultCode, data);
            finish();
        }
    }
}
