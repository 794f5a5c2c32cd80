/*
 * Adapts a native parse result to the proxy interface, reading its JSON text on each access and
 * handing back the wrapped native object itself.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class ParsedDataProxyAdapter internal constructor(
    private val _NativeParsedData: NativeParsedData,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : ParsedDataProxy {

    override val jsonString: String
        get() = _NativeParsedData.jsonData

    override fun _impl(): NativeParsedData = _NativeParsedData
}
