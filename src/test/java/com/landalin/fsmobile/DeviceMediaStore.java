/*
 * Serves media rows and file contents as a ContentProvider backed by an in-memory SQLite table
 * named files. onCreate writes a JPEG into the public DCIM/Camera folder and adds its row. Both
 * query forms go through rows, which narrows to one row when the address ends in a numeric id.
 * openFile looks up a row's _data path and opens that file, insert can place a new file under a
 * relative_path folder, and update and delete act on the table by selection alone.
 */
package com.landalin.fsmobile;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's media store (a system provider that Robolectric has not): the media files on the device, as the
 * system's files table (its column names) over every media address (files, images, ...), and their contents.
 * The device holds one photo its camera took (DCIM/Camera, row 1), so the app's album pickers have a picture to offer
 * and the camera app (StartApp) a shot to take.
 */
public class DeviceMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) opens an in-memory database, so the table and its row exist only for this
        // provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER, width INTEGER,"
                + " height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _display_name TEXT, date_added INTEGER,"
                + " datetaken INTEGER, relative_path TEXT)");
        // The photo is written as an actual file because openFile hands out the file at _data, so
        // readers get decodable JPEG bytes.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File photo = new File(camera, "IMG_20261213_101500.jpg");
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(70, 130, 180));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(255, 200, 60));
        canvas.drawCircle(320, 240, 150, paint);
        // The folder must exist before the stream opens the file; a write failure aborts onCreate
        // with IllegalStateException.
        camera.mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues row = new ContentValues();
        row.put("_data", photo.getPath());
        row.put("mime_type", "image/jpeg");
        row.put("media_type", 1);
        row.put("width", 640);
        row.put("height", 480);
        row.put("duration", 0);
        row.put("_size", photo.length());
        // The bucket id is derived from the hash of the lower-cased folder path, so files in the
        // same folder would share it; the display name is the folder name, Camera.
        row.put("bucket_id", camera.getPath().toLowerCase().hashCode());
        row.put("bucket_display_name", camera.getName());
        row.put("_display_name", photo.getName());
        // lastModified is in milliseconds; dividing by 1000 stores seconds.
        row.put("date_added", photo.lastModified() / 1000);
        db.insert("files", null, row);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rows(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    /** A query whose arguments come in a bundle (SQL parts, a page of rows as "LIMIT n OFFSET m"). */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // The bundle's SQL selection, arguments, sort order and limit go to rows unchanged; any
        // other bundle keys are ignored.
        return rows(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    private Cursor rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        String id = id(uri);
        // An address naming a row replaces whatever selection the caller passed with a match on
        // that _id.
        if (id != null) {
            selection = "_id = ?";
            selectionArgs = new String[]{id};
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    /** A media file's content, by its address (…/media/ID). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{id(uri)}, null, null, null)) {
            // An unknown id finds no row and raises FileNotFoundException carrying the address.
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The row id an address names (its last segment, a number), or null for a whole table. */
    private static String id(Uri uri) {
        String last = uri.getLastPathSegment();
        // For example, an address ending in /media/1 gives "1", while one ending in /media, or in
        // any non-numeric segment, gives null.
        return last != null && last.matches("\\d+") ? last : null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A new file an app names by folder (relative_path) and name gets its place in the device's storage.
        if (!values.containsKey("_data") && values.containsKey("relative_path")) {
            File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
            folder.mkdirs();
            values.put("_data", new File(folder, values.getAsString("_display_name")).getPath());
        }
        // The new row id is appended to the caller's address; SQLiteDatabase.insert yields -1 when
        // the row cannot be added.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The address is not read here; selection alone picks the rows to update, and their count
        // comes back.
        return db.update("files", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // As with update, rows are chosen by selection only, and the number removed is returned.
        return db.delete("files", selection, selectionArgs);
    }
}
