/*
 * Shrinks a photo file by decoding it downsampled and saving the bitmap anew at destinationPath,
 * so callers get either the written file or an IOException.
 */
package com.landalin.invoiceocrlib.utils.compressor;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * Shrinks a photo before it is sent for recognition or upload.
 */
public class CompressorImageUtil {

    /**
     * Writes imageFile, decoded at no more than about reqWidth x reqHeight, to destinationPath in the given format
     * and quality; a file that is no image, or a write that fails, throws.
     */
    public static File compressImage(File imageFile, int reqWidth, int reqHeight, Bitmap.CompressFormat format,
                                     int quality, String destinationPath) throws IOException {
        Bitmap bitmap = ImageUtils.getBitmap(imageFile, reqWidth, reqHeight);
        // A null bitmap means the file could not be decoded. The final true asks ImageUtils to
        // recycle the bitmap after saving.
        if (bitmap == null || !ImageUtils.save(bitmap, destinationPath, format, quality, true)) {
            throw new IOException("cannot compress " + imageFile);
        }
        return new File(destinationPath);
    }
}
