/*
 * Forwards native parser deserialization callbacks to a Kotlin ParserDeserializerListener. Each
 * native argument is first mapped to its Kotlin counterpart through the proxy cache. Native JSON
 * values and the native deserializer are created or reused on demand. The native parser is never
 * created here and must already be in the cache. The deserializer is held weakly, so once it is
 * unreachable both callbacks return without calling the listener.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

class ParserDeserializerListenerReversedAdapter(
    private val _ParserDeserializerListener: ParserDeserializerListener,
    _ParserDeserializer: ParserDeserializer,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeParserDeserializerListener() {
    /**
     * Held weakly so this adapter does not keep the ParserDeserializer reachable; when get()
     * returns null, both callbacks become no-ops.
     */
    private val owner = WeakReference(_ParserDeserializer)
    
    override fun onParserDeserializationStarted(
        deserializer: NativeParserDeserializer,
        parser: NativeParser,
        json: NativeJsonValue
    ) {
        owner.get()?.let { _owner ->
            _ParserDeserializerListener.onParserDeserializationStarted(
                proxyCache.getOrPut(NativeParserDeserializer::class, deserializer) {
                            _owner
                        },
                proxyCache.require(NativeParser::class, parser),
                proxyCache.getOrPut(NativeJsonValue::class, json) {
                            // Converted only on first sight and then cached under the native
                            // value, so repeated callbacks with the same native JSON give the
                            // listener the same JsonValue.
                            CoreNativeTypeFactory.convert(json)
                        }
                            )
        }
    }
    
    override fun onParserDeserializationFinished(
        deserializer: NativeParserDeserializer,
        parser: NativeParser,
        json: NativeJsonValue
    ) {
        // Uses the same mappings as the started callback, so both callbacks give the listener
        // identical Kotlin objects for the same native arguments.
        owner.get()?.let { _owner ->
            _ParserDeserializerListener.onParserDeserializationFinished(
                proxyCache.getOrPut(NativeParserDeserializer::class, deserializer) {
                            _owner
                        },
                proxyCache.require(NativeParser::class, parser),
                proxyCache.getOrPut(NativeJsonValue::class, json) {
                            CoreNativeTypeFactory.convert(json)
                        }
                            )
        }
    }
}
