/*
 * Implements ParserDeserializerProxy on top of a NativeParserDeserializer. It converts between
 * Kotlin and native types through a ProxyCache. Before each native call, Kotlin arguments are
 * registered in the cache under their native handles. Later lookups of those handles, such as
 * require in the listener adapter's callbacks, then resolve back to the caller's objects. Strings
 * pass through CoreNativeTypeFactory.convert. The owning ParserDeserializer is kept only in a
 * local field, so _setDeserializer has to run before _deserializer is read.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class ParserDeserializerProxyAdapter(
    private val _NativeParserDeserializer: NativeParserDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
    
) : ParserDeserializerProxy {
    /**
     * Computed once at construction, so _componentDeserializerImpl returns the same instance on
     * every call.
     */
    private val componentDeserializerImpl = _NativeParserDeserializer.asComponentDeserializer()
    /**
     * lateinit: calling _deserializer before _setDeserializer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deserializerValue: ParserDeserializer
    
    override var _helper: ParserDeserializerHelper
        get() {
        // No fallback is given, so the native helper must already map to a Kotlin helper, for
        // example one stored by this property's setter.
        return proxyCache.requireByValue(ParserDeserializerHelper::class, _NativeParserDeserializer.getHelper())
    }
        set(helper) {
        // Each Kotlin helper is wrapped in a ParserDeserializerHelperReversedAdapter at most once;
        // setting the same helper again reuses the cached wrapper.
        _NativeParserDeserializer.setHelper(proxyCache.getOrPut(ParserDeserializerHelper::class, helper){
                            ParserDeserializerHelperReversedAdapter(helper)}
                                            )
    }
    
    override val warnings: List<String>
        get() {
        return _NativeParserDeserializer.getWarnings()
    }
    
    override fun _impl(): NativeParserDeserializer {
        return _NativeParserDeserializer
    }
    
    override fun _componentDeserializerImpl(): NativeDataCaptureComponentDeserializer {
        return componentDeserializerImpl
    }
    
    override fun _setDeserializer(deserializer: ParserDeserializer) {
        deserializerValue = deserializer
    }
    
    override fun _deserializer(): ParserDeserializer {
        return deserializerValue
    }
    
    override fun _parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser {
        val context = dataCaptureContext._impl()
        // Maps the native context back to the caller's DataCaptureContext, so lookups of that
        // handle during or after the native call find it.
        proxyCache.put(NativeDataCaptureContext::class, null, context, dataCaptureContext)
        // require supplies no fallback, so the native parser returned by parserFromJson must be
        // mapped in the cache by the time this returns.
        return proxyCache.require(NativeParser::class, _NativeParserDeserializer.parserFromJson(
                    context,
                        CoreNativeTypeFactory.convert(jsonData)
                                                                                                ))
    }
    
    override fun updateParserFromJson(parser: Parser, jsonData: String): Parser {
        val nativeParser = parser._impl()
        // Registers the caller's parser so that require lookups of this native handle, including
        // the listener adapter's callbacks during the update, resolve to it.
        proxyCache.put(NativeParser::class, null, nativeParser, parser)
        _NativeParserDeserializer.updateParserFromJson(
                    nativeParser,
                        CoreNativeTypeFactory.convert(jsonData)
                                                                                                )
        
        // The update acts on the native parser in place, so the same Kotlin instance is returned
        // and the native call's result is not used.
        return parser
    }
}
