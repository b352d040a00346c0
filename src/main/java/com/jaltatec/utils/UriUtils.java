/*
 * Converts a File to a Uri: from API 24 it builds a FileProvider content URI, and on older
 * releases a plain file URI.
 */
package com.jaltatec.utils;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.jaltatec.chat.Utils;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
        // Throwing here also defeats reflective instantiation of this static-only helper.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取Uri
     * @param file File
     * @return Uri
     */
    public static Uri getUriForFile(File file) {
        if (file == null) {
            return null;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            StringBuffer fileProviderBuilder = new StringBuffer();
            // The authority is the package name plus ".utilcode.provider". It must match a
            // FileProvider declared in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            fileProviderBuilder.append(Utils.getApp().getPackageName())
                    .append(".utilcode.provider");
            uri = FileProvider.getUriForFile(Utils.getApp(), fileProviderBuilder.toString(), file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

}
