// Stands in for CameraX's Camera (androidx.camera.core): what ProcessCameraProvider.bindToLifecycle hands back;
// PictureSelector's CustomCameraView does not use it.
package androidx.camera.core;

public interface Camera {
}
