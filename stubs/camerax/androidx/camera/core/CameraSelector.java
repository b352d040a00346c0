// Stands in for CameraX's CameraSelector (androidx.camera.core): which lens (front or back) the use cases bind to.
package androidx.camera.core;

public final class CameraSelector {
    final int lensFacing;

    CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        private int lensFacing = 1;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
