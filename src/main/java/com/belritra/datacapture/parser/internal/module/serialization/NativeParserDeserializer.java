/*
 * Wraps a native deserializer that builds parsers from JSON and updates existing parsers from
 * JSON. The same CppProxy pattern as NativeParser is used: each call goes to native code with a
 * stored handle that is freed at most once. setHelper and setListener hand native code instances
 * of the two abstract callback types in this package. getHelper reads the stored helper back.
 * getWarnings returns the warnings the native side has collected.
 */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.internal.module.NativeParser;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeParserDeserializer {
    /**
     * Returns a new parser configured from the given JSON for the given capture context.
     */
    public abstract NativeParser parserFromJson(NativeDataCaptureContext nativeDataCaptureContext, NativeJsonValue nativeJsonValue);

    public abstract NativeDataCaptureComponentDeserializer asComponentDeserializer();

    /**
     * Applies the JSON to a parser that already exists instead of creating a new one.
     */
    public abstract void updateParserFromJson(NativeParser nativeParser, NativeJsonValue nativeJsonValue);

    /**
     * The helper is stored on the native side; getHelper returns what native code holds, not a
     * Java field.
     */
    public abstract void setHelper(NativeParserDeserializerHelper nativeParserDeserializerHelper);

    public abstract NativeParserDeserializerHelper getHelper();

    /**
     * Registers the object that receives the started and finished callbacks declared in
     * NativeParserDeserializerListener.
     */
    public abstract void setListener(NativeParserDeserializerListener nativeParserDeserializerListener);

    /**
     * Returns a list built by native code; this class keeps no copy of its own.
     */
    public abstract ArrayList<String> getWarnings();

    public static NativeParserDeserializer create() {
        return CppProxy.create();
    }

    private static final class CppProxy extends NativeParserDeserializer {
        /**
         * Guards the single release of the native deserializer, whether it comes from an explicit
         * destroy or from finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // A zero handle is rejected so that no native call ever receives it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The first call frees the native object; repeated calls, including the one from
            // finalize, are no-ops.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object when the proxy is collected without an explicit destroy.
         */
        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public NativeParser parserFromJson(NativeDataCaptureContext context, NativeJsonValue jsonValue) {
            return native_parserFromJson(this.nativeRef, context, jsonValue);
        }

        @Override
        public void updateParserFromJson(NativeParser parser, NativeJsonValue jsonValue) {
            native_updateParserFromJson(this.nativeRef, parser, jsonValue);
        }

        @Override
        public NativeDataCaptureComponentDeserializer asComponentDeserializer() {
            return native_asComponentDeserializer(this.nativeRef);
        }

        @Override
        public void setHelper(NativeParserDeserializerHelper helper) {
            native_setHelper(this.nativeRef, helper);
        }

        @Override
        public NativeParserDeserializerHelper getHelper() {
            return native_getHelper(this.nativeRef);
        }

        @Override
        public void setListener(NativeParserDeserializerListener listener) {
            native_setListener(this.nativeRef, listener);
        }

        @Override
        public ArrayList<String> getWarnings() {
            return native_getWarnings(this.nativeRef);
        }

        /**
         * Implemented in native code; NativeParserDeserializer.create returns its result directly.
         */
        public static native NativeParserDeserializer create();

        private native NativeDataCaptureComponentDeserializer native_asComponentDeserializer(long j);

        private native NativeParserDeserializerHelper native_getHelper(long j);

        private native ArrayList<String> native_getWarnings(long j);

        private native void native_setHelper(long j, NativeParserDeserializerHelper nativeParserDeserializerHelper);

        private native void native_setListener(long j, NativeParserDeserializerListener nativeParserDeserializerListener);

        private native void native_updateParserFromJson(long j, NativeParser nativeParser, NativeJsonValue nativeJsonValue);

        private native void nativeDestroy(long j);

        private native NativeParser native_parserFromJson(long j, NativeDataCaptureContext nativeDataCaptureContext, NativeJsonValue nativeJsonValue);
    }
}
