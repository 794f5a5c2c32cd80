/*
 * Wraps a byte array and converts it to strings, numbers and hex through TransformHelper. The
 * array sits in a weak reference that every accessor reads, while mOwned holds the same array
 * strongly, so the reference stays valid as long as the instance lives.
 */
package se.meldenia.scanandpay.util.secure.transform;

import java.lang.ref.WeakReference;

public class ValueTransform {

    /**
     * Held weakly; mOwned keeps the array reachable for as long as this instance lives.
     */
    private final WeakReference<byte[]> mData;

    /** Keeps the array reachable for as long as this instance lives. */
    private byte[] mOwned;

    /**
     * The caller's array is kept as is, so later changes to it show through every accessor.
     */
    public ValueTransform(byte[] data) {
        this.mOwned = data;
        this.mData =  new WeakReference<byte[]>(data);
    }

    public ValueTransform(String data) {
        this.mOwned = TransformHelper.stringToByteArray(data);
        this.mData = new WeakReference<byte[]>(mOwned);
    }

    /**
     * Unboxing a null Integer throws NullPointerException.
     */
    public ValueTransform(Integer data) {
        this.mOwned = TransformHelper.intToByteArray(data);
        this.mData = new WeakReference<byte[]>(mOwned);
    }

    public String asString() {
        return TransformHelper.byteArrayToString(mData.get());
    }

    @Override
    public String toString() {
        return TransformHelper.byteArrayToString(mData.get());
    }

    public Double asDouble() {
        // Needs at least eight bytes in native order.
        return TransformHelper.byteArrayToDouble(mData.get());
    }

    public Integer asInteger() {
        return TransformHelper.byteArrayToInt(mData.get());
    }

    public String asHexString() {
        return TransformHelper.bytesToHex(mData.get());
    }

    /**
     * Returns the held array itself, so changes to it alter this value.
     */
    public byte[] get() {
        return this.mData.get();
    }
}
