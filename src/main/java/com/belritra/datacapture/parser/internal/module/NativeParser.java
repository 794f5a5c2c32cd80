/*
 * Wraps a parser object that lives in native code. The abstract methods define the calls, and the
 * private CppProxy forwards each one through JNI together with a stored native handle. create
 * passes the capture context and format to native code, which returns the parser instance. The
 * handle is released once, by an explicit _djinni_private_destroy call or when the proxy is
 * finalized. Later calls still pass that same handle to native code, so callers must not use the
 * proxy after destroying it.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent;
import com.belritra.datacapture.parser.ParserDataFormat;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeParser {
    public abstract void setOptions(String options);

    public abstract NativeParsedData parseString(String str);

    public abstract NativeParsedData parseRawData(byte[] data);

    public abstract String getIdentifier();

    public abstract NativeDataCaptureComponent asDataCaptureComponent();

    public static NativeParser create(NativeDataCaptureContext context, ParserDataFormat format) {
        return CppProxy.create(context, format);
    }

    /**
     * Holds the native handle and turns every abstract call into a native call whose first
     * argument is that handle.
     */
    private static final class CppProxy extends NativeParser {
        /**
         * getAndSet makes the check and the set one atomic step, so an explicit destroy and the
         * finalizer cannot both release the handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque handle to the native parser; the constructor guarantees it is never zero.
         */
        private final long nativeRef;

        private native void native_setOptions(long nativeRef, String str);

        private CppProxy(long nativeRef) {
            // A zero handle means no native object exists, so construction fails here rather than
            // passing zero to later native calls.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // Only the first caller sees false and frees the native object; every later call,
            // including the one from finalize, does nothing.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Fallback for proxies that are never destroyed explicitly: when the garbage collector
         * finalizes the proxy, the native object is freed.
         */
        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setOptions(String options) {
            native_setOptions(this.nativeRef, options);
        }

        @Override
        public NativeParsedData parseString(String string) {
            return native_parseString(this.nativeRef, string);
        }

        @Override
        public NativeParsedData parseRawData(byte[] data) {
            return native_parseRawData(this.nativeRef, data);
        }

        @Override
        public String getIdentifier() {
            return native_getIdentifier(this.nativeRef);
        }

        @Override
        public NativeDataCaptureComponent asDataCaptureComponent() {
            return native_asDataCaptureComponent(this.nativeRef);
        }

        /**
         * Implemented in native code; its result is what the static NativeParser.create returns
         * unchanged.
         */
        public static native NativeParser create(NativeDataCaptureContext nativeDataCaptureContext, ParserDataFormat parserDataFormat);

        private native void nativeDestroy(long nativeRef);

        private native NativeDataCaptureComponent native_asDataCaptureComponent(long nativeRef);

        private native String native_getIdentifier(long nativeRef);

        private native NativeParsedData native_parseRawData(long nativeRef, byte[] bArr);

        private native NativeParsedData native_parseString(long nativeRef, String str);
    }
}
