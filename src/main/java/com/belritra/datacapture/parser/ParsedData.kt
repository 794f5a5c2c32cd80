/*
 * Wraps a native parse result with lazily built field wrappers and lookup by name.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData

class ParsedData(impl: NativeParsedData) :
    ParsedDataProxy by ParsedDataProxyAdapter(impl) {

    val fields: List<ParsedField> by lazy {
        _impl().fields.map { ParsedField(it) }
    }

    /**
     * Duplicate names: last field wins.
     */
    val fieldsByName: Map<String, ParsedField> by lazy {
        fields.associateBy { it.name }
    }
}
