package se.meldenia.scanandpay.ui.scan.scanning

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import androidx.camera.core.ImageProxy

/**
 * Turns camera frames into bitmaps for the barcode scanner.
 */
object BitmapUtils {

    /**
     * The frame as an upright ARGB bitmap, or null when it is not in YUV_420_888. Each U and V
     * sample covers two by two pixels; the planes' row and pixel strides are honoured.
     */
    fun getBitmap(image: ImageProxy): Bitmap? {
        if (image.format != ImageFormat.YUV_420_888) return null
        val (yPlane, uPlane, vPlane) = image.planes
        val width = image.width
        val height = image.height
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yPlane.sample(col, row)
                val u = uPlane.sample(col / 2, row / 2) - 128
                val v = vPlane.sample(col / 2, row / 2) - 128
                pixels[row * width + col] = Color.rgb(
                    channel(y + 1.402 * v),
                    channel(y - 0.344136 * u - 0.714136 * v),
                    channel(y + 1.772 * u)
                )
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        val rotation = image.imageInfo.rotationDegrees
        if (rotation == 0) return bitmap
        val rotationMatrix = Matrix().apply { postRotate(rotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, rotationMatrix, true)
    }

    private fun ImageProxy.PlaneProxy.sample(col: Int, row: Int) =
        buffer.get(row * rowStride + col * pixelStride).toInt() and 0xff

    private fun channel(value: Double) = value.toInt().coerceIn(0, 255)
}
