/*
 * Wraps a native deserializer and exposes Kotlin types to callers, forwarding every proxied member
 * to proxyAdapter. The init block registers this instance with the adapter, installs a Helper, and
 * registers a listener on the native object. Native listener events pass through
 * ForwardingListener to whatever is in the listener property at that moment. parserFromJson
 * delegates to the native call and then clears the helper's recorded parser.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.component.serialization.DataCaptureComponentDeserializer
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyGetter
import com.belritra.datacapture.tools.internal.sdk.ProxyGetterKind
import com.belritra.datacapture.tools.internal.sdk.ProxySetter
import java.lang.ref.WeakReference

@Mockable
class ParserDeserializer(
  impl: NativeParserDeserializer
) : DataCaptureComponentDeserializer, com.belritra.datacapture.parser.serialization.ParserDeserializerProxy {

    /**
     * Builds the deserializer around a newly created native deserializer.
     */
    constructor() : this(
        NativeParserDeserializer.create()
    )
  
  /**
   * Every override below delegates to this adapter, which holds the native object.
   */
  private val proxyAdapter = ParserDeserializerProxyAdapter(
      _NativeParserDeserializer = impl
  )

    /**
     * Can be replaced at any time without registering again, because ForwardingListener reads it
     * on each event. While it is null, events are dropped.
     */
    var listener: ParserDeserializerListener? = null
  
  /**
   * Initializers run in declaration order, so this block must stay after proxyAdapter; above it,
   * proxyAdapter would still be null here.
   */
  init {
    _setDeserializer(this)
    proxyAdapter._helper = Helper()
    // The native listener is set once per instance. Later changes go through the listener
    // property, not through another setListener call.
    proxyAdapter._impl().setListener(
      ParserDeserializerListenerReversedAdapter(
        ForwardingListener(this),
        this
      )
    )
  }

  /**
   * Holds its owner weakly, so the listener registered on the native object does not itself keep
   * the deserializer reachable. Once the owner is collected, events are ignored.
   */
  private class ForwardingListener(owner: ParserDeserializer) : ParserDeserializerListener {

    private val owner = WeakReference(owner)

    override fun onParserDeserializationStarted(
      deserializer: ParserDeserializer,
      parser: Parser,
      json: JsonValue
    ) {
      this.owner.get()?.listener?.onParserDeserializationStarted(
        deserializer = deserializer,
        parser = parser,
        json = json
      )
    }

    override fun onParserDeserializationFinished(
      deserializer: ParserDeserializer,
      parser: Parser,
      json: JsonValue
    ) {
      this.owner.get()?.listener?.onParserDeserializationFinished(
          deserializer = deserializer,
          parser = parser,
          json = json
      )
    }
  }

    /**
     * also runs only after _parserFromJson returns. If that call throws, the clear is skipped and
     * the helper keeps its last parser.
     */
    fun parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser {
        return _parserFromJson(dataCaptureContext, jsonData).also {
          proxyAdapter._helper.clear()
        }
    }

    /**
     * Builds parsers with Parser.forFormat and keeps the most recent one until clear is called.
     */
    class Helper: ParserDeserializerHelper, DataCaptureDeserializerHelper {
        private var deserializedParser: Parser? = null
        
        override fun clear() {
          deserializedParser = null
        }
        
        override fun createParser(
          dataCaptureContext: DataCaptureContext,
          dataFormat: ParserDataFormat
        ): Parser {
          val parser = Parser.forFormat(
            dataCaptureContext, dataFormat
          )
          // Each call replaces the previously recorded parser, so only the latest survives.
          deserializedParser = parser
          return parser
        }
        
        override fun updateParserFromJson(parser: Parser, json: JsonValue) {
        }
      }

  @NativeImpl
  override fun _componentDeserializerImpl() = proxyAdapter._componentDeserializerImpl()
  @ProxyGetter(ProxyGetterKind.WITH_SETTER)
  override fun _deserializer() = proxyAdapter._deserializer()
  @NativeImpl
  override fun _impl() = proxyAdapter._impl()
  @ProxyFunction(nativeName = "parserFromJson")
  override fun _parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String) = proxyAdapter._parserFromJson(dataCaptureContext, jsonData)
  @ProxySetter
  override fun _setDeserializer(deserializer: ParserDeserializer) = proxyAdapter._setDeserializer(deserializer)
  override val warnings: List<String>
      @ProxyFunction(property = "warnings")
      get() = proxyAdapter.warnings
  /**
   * Both accessors go straight to the adapter. The init block sets this to a Helper.
   */
  override var _helper: ParserDeserializerHelper
      @ProxyFunction(nativeName = "getHelper", property = "_helper")
      get() = proxyAdapter._helper
      @ProxyFunction(nativeName = "setHelper", property = "_helper")
      set(value) {
          proxyAdapter._helper = value
      }

  /**
   * Forwards the JSON string unchanged to the adapter.
   */
  @ProxyFunction(nativeName = "updateParserFromJson")
  override fun updateParserFromJson(parser: Parser, jsonData: String) =
    proxyAdapter.updateParserFromJson(parser, jsonData)
}
