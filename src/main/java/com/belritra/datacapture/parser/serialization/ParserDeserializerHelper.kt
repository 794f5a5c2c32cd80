/*
 * Defines the callbacks that deserialization uses to create a parser for a data format and to
 * apply JSON to an existing parser. ParserDeserializerHelperReversedAdapter exposes an
 * implementation to native code as NativeParserDeserializerHelper.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializerHelper
import com.belritra.datacapture.tools.internal.sdk.ProxyCacheResult
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(NativeParserDeserializerHelper::class)
interface ParserDeserializerHelper : DataCaptureDeserializerHelper {

    /**
     * The returned Parser is stored in the proxy cache against its native object.
     * updateParserFromJson later needs that entry to map the native parser back to the same
     * Parser.
     */
    @ProxyCacheResult
    @ProxyFunction
    fun createParser(dataCaptureContext: DataCaptureContext, dataFormat: ParserDataFormat): Parser

    @ProxyFunction
    fun updateParserFromJson(parser: Parser, json: JsonValue)
}
