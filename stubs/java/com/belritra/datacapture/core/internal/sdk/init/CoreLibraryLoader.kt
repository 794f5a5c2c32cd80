// Stand-in for the belritra SDK core's library loader. This core is plain JVM code with no native
// library, so there is nothing to load; modules call it before loading their own library.
package com.belritra.datacapture.core.internal.sdk.init

import android.content.Context

object CoreLibraryLoader {
    @JvmStatic
    fun ensureInitialized(context: Context) {
    }
}
