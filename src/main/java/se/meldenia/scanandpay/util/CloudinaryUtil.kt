package se.meldenia.scanandpay.util

/**
 * Rewrites an image url to https, adds a 300×300 size limit after /upload/, and turns .tiff into
 * .png.
 */
object CloudinaryUtil {
    fun getFormatUrl(url: String?): String? =
        if (url != null) {
            url.replace("http://", "https://")
                .replace("/upload/", "/upload/w_300,h_300,c_limit,fl_clip/")
                .replace(".tiff", ".png")
        } else null
}
