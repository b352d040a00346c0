// Stands in for CameraX's UseCase (androidx.camera.core): the common type of the preview, capture and analysis
// use cases that PictureSelector's CustomCameraView binds to the camera provider.
package androidx.camera.core;

public abstract class UseCase {
}
