/*
 * Lets native code call a Kotlin ParserDeserializerHelper. Each callback converts its native
 * arguments to wrappers, calls the helper, and hands native objects back. The proxy cache keeps
 * one wrapper per native object, and defaults to globalProxyCache. createParser stores each new
 * parser in the cache in both directions. updateParserFromJson depends on that entry to find the
 * Parser again.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerHelper
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParserDeserializerHelperReversedAdapter(
    private val _ParserDeserializerHelper: ParserDeserializerHelper,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : NativeParserDeserializerHelper() {
    override fun createParser(context: NativeDataCaptureContext, dataFormat: ParserDataFormat): NativeParser {
        // Reuses the cached wrapper for this native context and converts only when none is cached.
        val _dataCaptureContext = proxyCache.getOrPut(null, context) {
            CoreNativeTypeFactory.convert(context)
        }
        val _returnValue = _ParserDeserializerHelper.createParser(_dataCaptureContext, dataFormat)
        // Stores the mapping both ways: wrapper to native here, and native to wrapper below.
        // Either object can then be resolved to the other.
        proxyCache.put(null, _returnValue, _returnValue._impl())
        return _returnValue._impl().also {
            proxyCache.put(null, it, _returnValue)
        }
    }    
    
    override fun updateParserFromJson(parser: NativeParser, json: NativeJsonValue) {
        // No wrapper is built here. The native parser is expected to have been cached by
        // createParser.
        val _parser: Parser = proxyCache.require(null, parser)
        // As with the context, an existing JSON wrapper is reused before a new one is converted.
        val _json = proxyCache.getOrPut(null, json) {
            CoreNativeTypeFactory.convert(json)
        }
        _ParserDeserializerHelper.updateParserFromJson(_parser, _json)
    }
}
