/*
 * Public parser component that is either created natively for a data format or built from JSON.
 * Parsing and identity are delegated to a proxy adapter over the native parser. Options go to the
 * native parser, and JSON updates go to a deserializer.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.component.DataCaptureComponent
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.utils.JsonUtils
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.parser.serialization.ParserDeserializer
import org.json.JSONException

@Mockable
class Parser(impl: NativeParser) :
    DataCaptureComponent,
    ParserProxy by ParserProxyAdapter(impl) {

    companion object {
        @JvmStatic
        fun forFormat(
            dataCaptureContext: DataCaptureContext,
            dataFormat: ParserDataFormat
        ): Parser {
            // The context's native object is passed to the native factory, not the wrapper itself.
            return Parser(
                NativeParser.create(
                    dataCaptureContext._impl(),
                    dataFormat
                )
            )
        }

        @JvmStatic
        fun fromJson(
            dataCaptureContext: DataCaptureContext,
            jsonData: String
        ): Parser {
            return ParserDeserializer().parserFromJson(dataCaptureContext, jsonData)
        }
    }

    /**
     * A fresh deserializer is made per call and applies the JSON to this existing parser instead
     * of building a new one.
     */
    fun updateFromJson(jsonData: String) {
        ParserDeserializer().updateParserFromJson(
            this,
            jsonData
        )
    }

    /**
     * The options map is turned into JSON text before it reaches the native parser, and that
     * conversion can throw JSONException.
     */
    @Throws(JSONException::class)
    fun setOptions(options: Map<String, Any>) {
        _impl().setOptions(JsonUtils.jsonFromObject(options))
    }
}
