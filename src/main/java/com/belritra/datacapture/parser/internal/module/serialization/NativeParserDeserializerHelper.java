/*
 * Callback type stored through NativeParserDeserializer.setHelper: one method builds a parser for
 * a context and format, and the other applies JSON to an existing parser.
 */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.ParserDataFormat;
import com.belritra.datacapture.parser.internal.module.NativeParser;

public abstract class NativeParserDeserializerHelper {
    public abstract NativeParser createParser(NativeDataCaptureContext nativeDataCaptureContext, ParserDataFormat parserDataFormat);

    public abstract void updateParserFromJson(NativeParser nativeParser, NativeJsonValue nativeJsonValue);
}
