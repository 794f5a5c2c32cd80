/*
 * Presents a NativeParsedField as Kotlin properties for its name, raw text and issue list, with
 * _impl handing back the native object.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeParsedField::class)
interface ParsedFieldProxy {
    @NativeImpl
    fun _impl(): NativeParsedField

    @get:ProxyFunction(nativeName = "getName", property = "name")
    val name: String

    /**
     * The Kotlin name differs from the native getter getStringValue that it maps to.
     */
    @get:ProxyFunction(nativeName = "getStringValue", property = "rawString")
    val rawString: String

    @get:ProxyFunction(nativeName = "getIssues", property = "issues")
    val issues: List<String>
}
