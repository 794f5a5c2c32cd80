/*
 * Byte-array key-value contract used by the storage layers. The ValueTransform overloads delegate
 * to the abstract byte methods, so subclasses implement only those.
 */
package se.meldenia.scanandpay.util.secure.storage;

import se.meldenia.scanandpay.util.secure.transform.ValueTransform;

public abstract class KeyValueStorageProvider {

    public ValueTransform getValue(String key) throws Exception {
        byte[] data = getValueForKey(key);
        // The result is wrapped even when null, and its conversions then receive null.
        return new ValueTransform(data);
    }

    public abstract byte[] getValueForKey(String key) throws Exception;

    public abstract boolean hasValueForKey(String key) throws Exception;

    public void setValueForKey(ValueTransform data, String key) throws Exception {
        // data.get() yields the array the ValueTransform holds, not a copy.
        setValueForKey(data.get(), key);
    }

    public abstract void setValueForKey(byte[] data, String key) throws Exception;

    public abstract void removeValueForKey(String key) throws Exception;

    public abstract void reset() throws Exception;
}
