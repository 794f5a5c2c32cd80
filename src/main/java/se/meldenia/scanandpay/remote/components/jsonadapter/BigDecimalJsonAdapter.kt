/*
 * Moshi adapter that reads decimal amounts into BigDecimal and writes them back as raw JSON
 * numbers.
 */
package se.meldenia.scanandpay.remote.components.jsonadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import okio.BufferedSink

class BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {
    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal? {
        // A JSON null yields null. Any other token is read as a string, which Moshi also allows
        // for numbers, so the exact digits are kept without passing through a double.
        return when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull()
            else -> BigDecimal(reader.nextString())
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        value?.let {
            // Written raw so the number keeps its plain (non-scientific) form.
            val sink: BufferedSink = writer.valueSink()
            sink.writeUtf8(value.toPlainString())
            // Closing the value sink ends the raw value so the writer can continue.
            sink.close()
        } ?: writer.nullValue()
    }
}
