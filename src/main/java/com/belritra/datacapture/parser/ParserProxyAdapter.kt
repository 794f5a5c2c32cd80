/*
 * Implements the parser proxy over a native parser: identity and component access forward to it.
 * Each parse call runs natively, then fetches the ParsedData wrapper for the result from a proxy
 * cache, creating it only when absent.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.sdk.ParserNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

@Suppress("UNCHECKED_CAST")
class ParserProxyAdapter internal constructor(
    private val _NativeParser: NativeParser,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : ParserProxy {

    /**
     * The component view is fetched once at construction and returned by every
     * _dataCaptureComponentImpl call.
     */
    private val dataCaptureComponent: NativeDataCaptureComponent =
        _NativeParser.asDataCaptureComponent()

    override val id: String
        get() = _NativeParser.identifier

    override fun _impl(): NativeParser = _NativeParser

    override fun _dataCaptureComponentImpl(): NativeDataCaptureComponent =
        dataCaptureComponent

    override fun parseString(data: String): ParsedData {
        val parsedData = _NativeParser.parseString(data)
        // The factory lambda converts the native result only when the cache has no entry for it.
        return proxyCache.getOrPut(
            NativeParsedData::class,
            null,
            parsedData
        ) {
            ParserNativeTypeFactory.convert(parsedData)
        }
    }

    override fun parseRawData(data: ByteArray): ParsedData {
        val parsedData = _NativeParser.parseRawData(data)
        // Same cache path as parseString, for byte input.
        return proxyCache.getOrPut(
            NativeParsedData::class,
            null,
            parsedData
        ) {
            ParserNativeTypeFactory.convert(parsedData)
        }
    }
}
