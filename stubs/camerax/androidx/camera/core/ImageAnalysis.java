// Stands in for CameraX's ImageAnalysis (androidx.camera.core): bound beside the capture use case by
// PictureSelector's CustomCameraView, which sets no analyzer on it.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
