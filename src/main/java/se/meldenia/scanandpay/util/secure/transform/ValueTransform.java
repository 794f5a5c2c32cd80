package se.meldenia.scanandpay.util.secure.transform;

import java.lang.ref.WeakReference;

public class ValueTransform {

    /**
     * Held weakly: once no other reference to the array remains, it can be collected and every
     * accessor then sees null.
     */
    private final WeakReference<byte[]> mData;

    public ValueTransform(byte[] data) {
        this.mData =  new WeakReference<byte[]>(data);
    }

    public ValueTransform(String data) {
        this.mData = new WeakReference<byte[]>(TransformHelper.stringToByteArray(data));
    }

    public ValueTransform(Integer data) {
        this.mData = new WeakReference<byte[]>(TransformHelper.intToByteArray(data));
    }

    public String asString() {
        return TransformHelper.byteArrayToString(mData.get());
    }

    @Override
    public String toString() {
        return TransformHelper.byteArrayToString(mData.get());
    }

    public Double asDouble() {
        return TransformHelper.byteArrayToDouble(mData.get());
    }

    public Integer asInteger() {
        return TransformHelper.byteArrayToInt(mData.get());
    }

    public String asHexString() {
        return TransformHelper.bytesToHex(mData.get());
    }

    public byte[] get() {
        return this.mData.get();
    }
}
