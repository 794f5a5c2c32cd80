// Stand-in for CameraX (androidx.camera, a device; not served): controls of a bound camera.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture

interface CameraControl {
    /** Completes when the torch is set. */
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
}
