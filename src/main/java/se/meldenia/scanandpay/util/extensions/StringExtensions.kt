package se.meldenia.scanandpay.util.extensions

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.google.zxing.WriterException
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Locale

/**
 * Generates a bitmap of Barcode from String with given dimensions.
 * @param width of generated bitmap
 * @param height of generated bitmap
 * @param writer `EAN13Writer()` by default, barcode writer
 * @param format `BarcodeFormat.EAN_13` by default, barcode format
 * @param color `null` by default, background color
 * @return generated bitmap
 * @exception WriterException
 * */
@Throws(WriterException::class)
fun String.asBarcodeBitmap(
    width: Int,
    height: Int,
    writer: Writer = EAN13Writer(),
    format: BarcodeFormat = BarcodeFormat.EAN_13,
    color: Int? = null
): Bitmap {
    // The writer may return a matrix wider than requested, and only the width × height area is
    // copied. Bars are always black, and color replaces only the background.
    val matrix = writer.encode(this, format, width, height)
    // ARGB_8888 keeps the alpha of a translucent background color.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (x in 0 until width) {
        for (y in 0 until height) {
            bitmap[x, y] = if (matrix[x, y]) Color.BLACK else color ?: Color.WHITE
        }
    }
    return bitmap
}

/**
 * Generates a bitmap of QrCode from String with given dimensions.
 * @param width of generated bitmap
 * @param height of generated bitmap
 * @param foreground `Color.BLACK` by default foreground color
 * @param background `Color.WHITE` by default background color
 * @return generated bitmap
 * @exception WriterException
 * */
@Throws(WriterException::class)
fun String.asQrCode(
    width: Int,
    height: Int,
    foreground: Int = Color.BLACK,
    background: Int = Color.WHITE
): Bitmap {
    val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, width, height)
    // The bitmap is sized from the matrix, which can be larger than width × height. RGB_565 drops
    // any alpha in both colors.
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
    for (y in 0 until matrix.height) for (x in 0 until matrix.width)
        bitmap[x, y] = if (matrix[x, y]) foreground else background
    return bitmap
}

/**
 * Splits on single spaces, so runs of spaces are kept as empty words. Each word is lowercased,
 * then its first char is titlecased with the default locale: "hELLO wORLD" becomes "Hello World".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word ->
    word.lowercase(Locale.getDefault()).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}
