/*
 * Adapts a native parsed field to the field proxy interface; name, raw string and issues are read
 * from the native object on every access rather than stored.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class ParsedFieldProxyAdapter internal constructor(
    private val _NativeParsedField: NativeParsedField,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : ParsedFieldProxy {

    override val name: String
        get() = _NativeParsedField.name

    override val rawString: String
        get() = _NativeParsedField.stringValue

    override val issues: List<String>
        get() = _NativeParsedField.issues

    /**
     * Gives wrappers such as ParsedField the native object whose JSON data they decode.
     */
    override fun _impl(): NativeParsedField = _NativeParsedField
}
