/*
 * Collects shot paths in mPictureList: takePhoto makes an empty file and hands its FileProvider
 * uri to the camera app, onActivityResult keeps the file if something was written to it, and
 * refreshShots updates the count badge and thumbnail. The list and the shot in flight are saved
 * with the instance state, so recreating the activity while the camera app is in front loses
 * neither.
 */
package com.landalin.invoiceocrlib.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.landalin.invoiceocrlib.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Invoice camera that takes several shots in a row: each shot is taken by the device camera into a file of its
 * own; the thumbnail opens the shots taken so far, "done" hands them over. Subclasses decide what both do.
 */
public class NewInvoiceCameraActivity extends AppCompatActivity {
    protected static final int REQUEST_CODE_CAPTURE = 0x10;

    /**
     * Holds the paths in the order taken; both click handlers get a copy, so subclasses cannot
     * change this list through them.
     */
    protected final ArrayList<String> mPictureList = new ArrayList<>();
    /**
     * Set between takePhoto and its result; null means no shot is awaited.
     */
    private File mShotFile;
    private ImageView mIvShowPhoto;
    private TextView mTvPhotoCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invoice_camera);
        mIvShowPhoto = findViewById(R.id.iv_show_photo);
        mTvPhotoCount = findViewById(R.id.tv_photo_count);
        findViewById(R.id.iv_camera_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_take_photo).setOnClickListener(v -> takePhoto());
        findViewById(R.id.tv_done).setOnClickListener(v -> execOnClickDone(new ArrayList<>(mPictureList)));
        mIvShowPhoto.setOnClickListener(v -> {
            // With no shots, tapping the thumbnail does nothing.
            if (!mPictureList.isEmpty()) {
                execOnClickShowPhoto(new ArrayList<>(mPictureList));
            }
        });
        if (savedInstanceState != null) {
            ArrayList<String> saved = savedInstanceState.getStringArrayList("picture_list");
            if (saved != null) {
                mPictureList.addAll(saved);
            }
            String shot = savedInstanceState.getString("shot_file");
            if (shot != null) {
                mShotFile = new File(shot);
            }
        }
        refreshShots();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("picture_list", new ArrayList<>(mPictureList));
        if (mShotFile != null) {
            outState.putString("shot_file", mShotFile.getAbsolutePath());
        }
    }

    private void takePhoto() {
        File dir = new File(getExternalFilesDir(null), "invoice_camera");
        dir.mkdirs();
        mShotFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // The file must exist before the camera app gets its uri; if creating it fails, no
            // camera is opened.
            mShotFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The authority is the package name plus ".fileprovider", which has to match a
        // FileProvider declared for this app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mShotFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write into the file behind the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other requests and any result when no shot is awaited.
        if (requestCode != REQUEST_CODE_CAPTURE || mShotFile == null) {
            return;
        }
        // A cancelled shot or an empty file is not kept; the empty file made in takePhoto is
        // deleted.
        if (resultCode == RESULT_OK && mShotFile.length() > 0) {
            mPictureList.add(mShotFile.getAbsolutePath());
        } else {
            mShotFile.delete();
        }
        // Cleared so the same file is not counted twice.
        mShotFile = null;
        refreshShots();
    }

    private void refreshShots() {
        mTvPhotoCount.setText(String.valueOf(mPictureList.size()));
        // The badge hides at zero; the thumbnail shows the latest shot.
        mTvPhotoCount.setVisibility(mPictureList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!mPictureList.isEmpty()) {
            Glide.with(this).load(new File(mPictureList.get(mPictureList.size() - 1))).into(mIvShowPhoto);
        }
    }

    /**
     * "Done": the shots taken, in order.
     */
    protected void execOnClickDone(ArrayList<String> pictureList) {
        Intent intent = new Intent();
        // The caller reads the paths from "image_list" in the result.
        intent.putStringArrayListExtra("image_list", pictureList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The thumbnail: look over the shots taken.
     */
    protected void execOnClickShowPhoto(ArrayList<String> pictureList) {
        Intent intent = new Intent(this, InvoiceMultiShotListActivity.class);
        // "pictures" is the extra that InvoiceMultiShotListActivity reads.
        intent.putExtra("pictures", pictureList);
        startActivity(intent);
    }
}
