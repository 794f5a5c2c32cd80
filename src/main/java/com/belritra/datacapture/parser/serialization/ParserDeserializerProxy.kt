/*
 * Declares the Kotlin-side contract for a parser deserializer, with each member tied by annotation
 * to NativeParserDeserializer. Some members expose the native object. One setter and getter pair
 * keeps the owning ParserDeserializer. The rest forward to native functions or properties, and
 * nativeName names the native method when the Kotlin name differs.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.component.serialization.DataCaptureComponentDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyGetter
import com.belritra.datacapture.tools.internal.sdk.ProxyGetterKind
import com.belritra.datacapture.tools.internal.sdk.ProxySetter

@ProxyAdapter(NativeParserDeserializer::class)
interface ParserDeserializerProxy : DataCaptureComponentDeserializer {
    /**
     * Exposes the wrapped native deserializer so other proxies can pass it to native calls.
     */
    @NativeImpl
    fun _impl(): NativeParserDeserializer 
    @NativeImpl
    override fun _componentDeserializerImpl(): NativeDataCaptureComponentDeserializer 
    /**
     * Paired with _deserializer below; in ParserDeserializerProxyAdapter these only store and read
     * a field, with no native call.
     */
    @ProxySetter
    fun _setDeserializer(deserializer: ParserDeserializer) 
    @ProxyGetter(ProxyGetterKind.WITH_SETTER)
    fun _deserializer(): ParserDeserializer 
    /**
     * The Kotlin name carries a leading underscore while the native function is parserFromJson.
     */
    @ProxyFunction(nativeName = "parserFromJson")
    fun _parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser 
    @ProxyFunction(nativeName = "updateParserFromJson")
    fun updateParserFromJson(parser: Parser, jsonData: String): Parser 
    /**
     * Read-only, so only a getter is mapped to native code.
     */
    @get:ProxyFunction(property = "warnings")
    val warnings: List<String>
    /**
     * The _helper property, split across the native setHelper and getHelper.
     */
    @get:ProxyFunction(property = "_helper", nativeName = "getHelper")
    @set:ProxyFunction(property = "_helper", nativeName = "setHelper")
    var _helper: ParserDeserializerHelper
}
