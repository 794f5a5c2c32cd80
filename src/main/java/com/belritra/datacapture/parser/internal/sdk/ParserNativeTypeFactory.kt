/*
 * Wraps native parser results in their public types: each convert overload builds a new ParsedData
 * or ParsedField around the given native object, with nothing cached here. The factory annotation
 * also lists CoreNativeTypeFactory under includes, so the core conversions are listed with these.
 */
package com.belritra.datacapture.parser.internal.sdk

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.parser.ParsedData
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.tools.internal.sdk.ProxyConverter
import com.belritra.datacapture.tools.internal.sdk.ProxyConverterFactory

@ProxyConverterFactory(
    includes = [CoreNativeTypeFactory::class]
)
object ParserNativeTypeFactory {

    @ProxyConverter
    fun convert(native: NativeParsedData) = ParsedData(native)

    @ProxyConverter
    fun convert(native: NativeParsedField) = ParsedField(native)
}
