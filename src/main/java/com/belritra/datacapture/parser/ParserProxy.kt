/*
 * Declares the parser's proxy surface, where annotations map each member to a native parser call.
 * The id is read through getIdentifier, and parsing runs through parseString or parseRawData.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.component.DataCaptureComponent
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeParser::class)
interface ParserProxy : DataCaptureComponent {
    /**
     * Both native accessors expose underlying objects, one viewed as a generic capture component.
     */
    @NativeImpl
    override fun _dataCaptureComponentImpl(): NativeDataCaptureComponent

    @NativeImpl
    fun _impl(): NativeParser

    @get:ProxyFunction(nativeName = "getIdentifier", property = "id")
    override val id: String

    /**
     * Each parse returns a ParsedData wrapper rather than the native result.
     */
    @ProxyFunction(nativeName = "parseString")
    fun parseString(data: String): ParsedData

    @ProxyFunction(nativeName = "parseRawData")
    fun parseRawData(data: ByteArray): ParsedData
}
