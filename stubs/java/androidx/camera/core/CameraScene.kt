// Stand-in for CameraX (androidx.camera, a device; not served): what the stand-in camera "sees".
// It is the picture in the image file (PNG, JPEG, BMP or GIF) named by the system property
// scanandpay.camera.image, read anew for each frame; with none set the camera sees nothing.
package androidx.camera.core

import android.graphics.ImageFormat
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

internal object CameraScene {

    const val PROPERTY = "scanandpay.camera.image"

    /** A frame of the picture in YUV_420_888, or null when no picture is set or it can't be read. */
    fun frame(onClose: () -> Unit): ImageProxy? {
        val path = System.getProperty(PROPERTY) ?: return null
        val picture = try { ImageIO.read(File(path)) } catch (e: Exception) { null } ?: return null
        val w = picture.width
        val h = picture.height
        val cw = (w + 1) / 2
        val ch = (h + 1) / 2
        val y = ByteArray(w * h)
        val u = ByteArray(cw * ch)
        val v = ByteArray(cw * ch)
        for (row in 0 until h) for (col in 0 until w) {
            val rgb = picture.getRGB(col, row)
            val r = rgb shr 16 and 0xff
            val g = rgb shr 8 and 0xff
            val b = rgb and 0xff
            y[row * w + col] = clamp(0.299 * r + 0.587 * g + 0.114 * b)
            if (row % 2 == 0 && col % 2 == 0) {
                u[row / 2 * cw + col / 2] = clamp(128 - 0.168736 * r - 0.331264 * g + 0.5 * b)
                v[row / 2 * cw + col / 2] = clamp(128 + 0.5 * r - 0.418688 * g - 0.081312 * b)
            }
        }
        return FileFrame(w, h, arrayOf(Plane(y, w), Plane(u, cw), Plane(v, cw)), onClose)
    }

    private fun clamp(value: Double) = value.toInt().coerceIn(0, 255).toByte()

    private class Plane(bytes: ByteArray, override val rowStride: Int) : ImageProxy.PlaneProxy {
        override val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
        override val pixelStride = 1
    }

    private class FileFrame(
        override val width: Int,
        override val height: Int,
        override val planes: Array<ImageProxy.PlaneProxy>,
        private val onClose: () -> Unit
    ) : ImageProxy {
        override val format = ImageFormat.YUV_420_888
        override val imageInfo = object : ImageInfo {
            override val rotationDegrees = 0
        }
        private var closed = false

        override fun close() {
            if (!closed) {
                closed = true
                onClose()
            }
        }
    }
}
