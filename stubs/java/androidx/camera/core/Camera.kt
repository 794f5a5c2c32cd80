// Stand-in for CameraX (androidx.camera, a device; not served): a bound camera.
package androidx.camera.core

interface Camera {
    val cameraControl: CameraControl
}
