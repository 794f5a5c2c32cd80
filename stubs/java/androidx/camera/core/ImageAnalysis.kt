// Stand-in for CameraX (androidx.camera, a device; not served): the analysis use case. A bound
// camera offers it frames; like CameraX's default keep-only-latest strategy, a frame reaches the
// analyzer only when the one before it was closed, and frames offered meanwhile are dropped.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor() : UseCase() {

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private var lastClosed = true

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) = synchronized(this) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /** Hands the frame that [frame] makes (if any) to the analyzer, unless it still holds the last one. */
    internal fun offer(frame: (onClose: () -> Unit) -> ImageProxy?) {
        val (executor, analyzer) = synchronized(this) {
            if (!lastClosed) return
            val target = (executor ?: return) to (analyzer ?: return)
            lastClosed = false
            target
        }
        val onClose = { synchronized(this) { lastClosed = true } }
        val image = frame(onClose) ?: return onClose()
        executor.execute { analyzer.analyze(image) }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}
