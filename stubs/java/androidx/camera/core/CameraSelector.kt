// Stand-in for CameraX (androidx.camera, a device; not served): which camera to use.
package androidx.camera.core

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}
