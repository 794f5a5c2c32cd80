/*
 * Loads the parser native library at most once, after first asking the core loader to do its own
 * loading.
 */
package com.belritra.datacapture.parser.internal.sdk.init

import android.content.Context
import com.belritra.datacapture.core.internal.sdk.init.CoreLibraryLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Suppress("UNUSED")
object ParserLibraryLoader {
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    fun ensureInitialized(context: Context) {
        CoreLibraryLoader.ensureInitialized(context)
        // The core call above runs on every call, so its own guard decides. compareAndSet lets
        // only the first caller, across threads, go on to load the library.
        if (!initialized.compareAndSet(false, true)) return
        System.loadLibrary("sdc-parser")
    }
}
