// Stands in for CameraX's ImageCapture (androidx.camera.core). There is no camera device: takePicture saves a small
// placeholder JPEG (one solid colour, in the use case's aspect ratio) to the requested file or MediaStore entry and
// reports it saved on the given executor, as a real capture would.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;

    private final int aspectRatio;

    ImageCapture(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /** No flash unit to drive. */
    public void setFlashMode(int flashMode) {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // The whole JPEG is built and written on the caller's executor, where the library captures
        // and saves on its own threads and only calls back on that executor.
        executor.execute(() -> {
            // The frame size is fixed: with ratio 1 it is 480×853 (480·16/9 rounded down),
            // otherwise 480×640 (3:4), where a real capture takes the camera's resolution.
            Bitmap frame = Bitmap.createBitmap(480, aspectRatio == 1 ? 853 : 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            try {
                Uri saved;
                OutputStream out;
                if (options.file != null) {
                    saved = Uri.fromFile(options.file);
                    out = new FileOutputStream(options.file);
                } else {
                    saved = options.contentResolver.insert(options.saveCollection, options.contentValues);
                    if (saved == null) throw new IOException("MediaStore refused " + options.saveCollection);
                    out = options.contentResolver.openOutputStream(saved);
                }
                try {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                callback.onImageSaved(new OutputFileResults(saved));
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the image", e));
            } finally {
                frame.recycle();
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final File file;
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues);
            }

            private Builder(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.file = file;
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int aspectRatio;

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(aspectRatio);
        }
    }
}
