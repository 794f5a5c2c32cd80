package se.meldenia.scanandpay.util

import java.text.SimpleDateFormat

object DateFormats {
    /**
     * Example output: "Tue 3 March, kl 14:05"; kk gives hours 1–24.
     */
    val purchaseDateFormat = SimpleDateFormat("EEE d MMMM, 'kl' kk:mm")
}
