// Stand-in for CameraX (androidx.camera, a device; not served): a camera frame, in
// ImageFormat.YUV_420_888 (a Y plane, then U and V planes at half width and height).
package androidx.camera.core

import java.nio.ByteBuffer

interface ImageProxy : AutoCloseable {
    val format: Int
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo

    /** Hands the frame back; ImageAnalysis delivers the next one only after this. */
    override fun close()

    interface PlaneProxy {
        val buffer: ByteBuffer
        val rowStride: Int
        val pixelStride: Int
    }
}
