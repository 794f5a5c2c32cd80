/*
 * Callback type registered through NativeParserDeserializer.setListener; each callback receives
 * the deserializer, the parser and the JSON value involved.
 */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.internal.module.NativeParser;

public abstract class NativeParserDeserializerListener {
    public abstract void onParserDeserializationFinished(NativeParserDeserializer nativeParserDeserializer, NativeParser nativeParser, NativeJsonValue nativeJsonValue);

    public abstract void onParserDeserializationStarted(NativeParserDeserializer nativeParserDeserializer, NativeParser nativeParser, NativeJsonValue nativeJsonValue);
}
