/*
 * Both actions build an intent that carries a content Uri from the app's FileProvider, whose
 * authority is the package name plus ".fileprovider", and that is typed by the file extension. The
 * intent is then started as a new task with read permission granted. If no app can receive it, a
 * short toast is shown instead of a crash.
 */
package com.brividor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded file to another app: to view it, or to share it, typed by its extension.
 */
public class FileOpenUtils {

    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = uri(context, path);
        intent.setDataAndType(uri, mimeType(path));
        start(context, intent);
    }

    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, uri(context, path));
        // The chooser is titled with the file name, so the user sees which file is being shared.
        start(context, Intent.createChooser(intent, new File(path).getName()));
    }

    private static Uri uri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    private static String mimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return type == null ? "*/*" : type;
    }

    private static void start(Context context, Intent intent) {
        // Read permission lets the receiving app open the content Uri, and the new-task flag lets
        // a context that is not an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
