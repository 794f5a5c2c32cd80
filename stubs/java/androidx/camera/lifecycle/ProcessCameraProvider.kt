// Stand-in for CameraX (androidx.camera, a device; not served): binds use cases to the camera.
// While its lifecycle owner is started, a bound camera offers a frame of what it sees (see
// CameraScene) about ten times a second to each bound ImageAnalysis. The torch is only noted.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraScene
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlin.concurrent.thread

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<BoundCamera>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera =
        BoundCamera(lifecycleOwner, useCases.filterIsInstance<ImageAnalysis>()).also { synchronized(bound) { bound += it } }

    fun unbindAll() = synchronized(bound) {
        bound.forEach { it.running = false }
        bound.clear()
    }

    private class BoundCamera(owner: LifecycleOwner, analyses: List<ImageAnalysis>) : Camera {

        @Volatile
        var running = true

        @Volatile
        private var torch = false

        override val cameraControl = object : CameraControl {
            override fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
                this@BoundCamera.torch = torch
                return Futures.immediateFuture(null)
            }
        }

        init {
            thread(isDaemon = true, name = "camera stand-in") {
                while (running && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    Thread.sleep(100L)
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        analyses.forEach { it.offer(CameraScene::frame) }
                    }
                }
            }
        }
    }

    companion object {
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
