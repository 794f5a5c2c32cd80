/*
 * Wraps one native parsed field and decodes its JSON data into an object once, when constructed.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.utils.JsonUtils
import com.belritra.datacapture.parser.internal.module.NativeParsedField

class ParsedField(impl: NativeParsedField) :
    ParsedFieldProxy by ParsedFieldProxyAdapter(impl) {

    val parsed: Any? = JsonUtils.objectFromJson(_impl().jsonData)
}
