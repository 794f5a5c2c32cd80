/*
 * A WebView that always reports itself as a text editor, so the system treats it as accepting
 * keyboard input when focused.
 */
package se.meldenia.scanandpay.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView: WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onCheckIsTextEditor(): Boolean {
        return true
    }
}
