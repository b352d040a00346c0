/*
 * Queries the media store for picture file paths, newest first, and wraps each path in a
 * SelectModel.
 */
package com.landalin.invoiceocrlib.utils.photo;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * The device's pictures for the picture pickers, read from the media store.
 */
public class JFMessagePicturePickView {

    /** The device's pictures, newest first, at most max of them (all for a negative max). */
    public static ArrayList<SelectModel> getAllPicture(Context context, int max) {
        ArrayList<SelectModel> pictures = new ArrayList<>();
        // Only the DATA column is projected, so column 0 is the file path; the LIKE pattern keeps
        // any image MIME type.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.MIME_TYPE + " LIKE ?",
                new String[]{"image/%"}, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor or a max of 0 yields an empty list; with max 3 the loop stops after
            // the third row.
            while (cursor != null && cursor.moveToNext() && (max < 0 || pictures.size() < max)) {
                pictures.add(new SelectModel(cursor.getString(0), 1));
            }
        }
        return pictures;
    }
}
