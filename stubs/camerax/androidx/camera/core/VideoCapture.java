// Stands in for CameraX's VideoCapture (androidx.camera.core). There is no camera or encoder: a recording that is
// started and stopped ends in onError, so the caller's error path runs; nothing is written.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_ENCODER = 1;

    private Executor executor;
    private OnVideoSavedCallback callback;

    /**
     * Only keeps the executor and callback. Unlike CameraX, it ignores the options, starts no
     * recording and writes no file.
     */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        if (callback == null) return;
        OnVideoSavedCallback done = callback;
        callback = null;
        // This always reports ERROR_ENCODER on the caller's executor, where CameraX would deliver
        // onVideoSaved after a good recording.
        executor.execute(() -> done.onError(ERROR_ENCODER, "No video encoder on this device", null));
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {

        public static final class Builder {
            public Builder(File file) {
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            }

            public OutputFileOptions build() {
                return new OutputFileOptions();
            }
        }
    }

    public static final class OutputFileResults {
        public Uri getSavedUri() {
            return null;
        }
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
