// Stand-in for CameraX (androidx.camera, a device; not served): the preview use case. There is
// no camera picture to show, so its surface provider gets nothing.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /** Where the preview would be drawn. */
    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}
