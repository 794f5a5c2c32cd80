/*
 * Runs the parser library loader when this content provider is created.
 */
package com.belritra.datacapture.parser.internal.sdk.init

import com.belritra.datacapture.core.internal.sdk.init.EmptyContentProvider

@Suppress("UNUSED")
class ParserLibraryLoaderContentProvider : EmptyContentProvider() {

    override fun onCreate(): Boolean {
        // context can be null; loading is then skipped, but onCreate still returns true.
        context?.let {
            ParserLibraryLoader.ensureInitialized(it)
        }
        return true
    }
}
