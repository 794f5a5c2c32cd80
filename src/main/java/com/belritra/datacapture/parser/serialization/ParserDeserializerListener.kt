/*
 * Receives start and finish events for deserializing a parser from JSON. Each event carries the
 * deserializer, the parser and the JSON. Both methods have empty default bodies, so an implementer
 * overrides only the ones it needs. ParserDeserializer delivers native events here through its
 * listener property.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(value = NativeParserDeserializerListener::class, owner = ParserDeserializer::class)
interface ParserDeserializerListener {

  @ProxyFunction
  fun onParserDeserializationStarted(
    deserializer: ParserDeserializer,
    parser: Parser,
    json: JsonValue
  ) {
    // Intentionally left empty
  }

  /**
   * Gets the same three arguments as the start event, for the same deserializer.
   */
  @ProxyFunction
  fun onParserDeserializationFinished(
    deserializer: ParserDeserializer,
    parser: Parser,
    json: JsonValue
  ) {
    // Intentionally left empty
  }
}
