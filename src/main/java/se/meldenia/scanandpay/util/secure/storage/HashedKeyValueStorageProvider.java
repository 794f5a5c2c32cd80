/*
 * Hides key names by storing each value under the lowercase hex of an HMAC of the key, taken with
 * a fixed key, in an inner provider. Values pass through unchanged; only names are rewritten, and
 * reset clears the inner provider directly. A KeyValueStorageProviderException from the inner
 * provider is rethrown, while other exceptions are logged and dropped, except in setValueForKey,
 * where they are wrapped in a RuntimeException. Callers must use the same HMAC key every time or
 * previously stored names can no longer be found.
 */
package se.meldenia.scanandpay.util.secure.storage;

import android.util.Log;

import se.meldenia.scanandpay.util.secure.hash.HashAlgorithm;
import se.meldenia.scanandpay.util.secure.hash.HashProvider;
import se.meldenia.scanandpay.util.secure.storage.exception.KeyValueStorageProviderException;
import se.meldenia.scanandpay.util.secure.transform.ValueTransform;

public class HashedKeyValueStorageProvider extends KeyValueStorageProvider {

    private static final String TAG = HashedKeyValueStorageProvider.class.getSimpleName();

    private final KeyValueStorageProvider mKeyValueStorageProvider;
    private final HashProvider mHashProvider;
    private final byte[] HMACKey;

    public HashedKeyValueStorageProvider(KeyValueStorageProvider keyValueStorageProvider, HashProvider hashProvider, byte[] HMACKey) {
        mKeyValueStorageProvider = keyValueStorageProvider;
        mHashProvider = hashProvider;
        this.HMACKey = HMACKey;
    }

    private String hashedKey(String key) {
        // key.getBytes uses the platform default charset, so the same string must always hash the
        // same way on one device.
        byte[] hashedKey = mHashProvider.calculateHMAC(HashAlgorithm.SHA256, key.getBytes(), HMACKey);
        // bytesToHex emits uppercase digits, and lowercasing turns a byte 0xAB into "ab", so
        // stored names are all lowercase.
        return new ValueTransform(hashedKey).asHexString().toLowerCase();
    }

    @Override
    public void removeValueForKey(String key) throws KeyValueStorageProviderException {
        String hashedKey = hashedKey(key);

        try {
            mKeyValueStorageProvider.removeValueForKey(hashedKey);
        } catch (KeyValueStorageProviderException e) {
            // Storage errors such as "Key not found" keep their type for the caller.
            throw e;
        } catch (Exception e) {
            // Any other failure is logged and removal quietly does nothing.
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public boolean hasValueForKey(String key) throws KeyValueStorageProviderException {
        boolean value = false;
        String hashedKey = hashedKey(key);

        try {
            value = mKeyValueStorageProvider.hasValueForKey(hashedKey);
        } catch (KeyValueStorageProviderException e) {
            throw e;
        } catch (Exception e) {
            // On such a failure the key is reported as absent.
            Log.e(TAG, e.getMessage());
        }

        return value;
    }

    @Override
    public byte[] getValueForKey(String key) throws KeyValueStorageProviderException {
        byte[] value = null;
        String hashedKey = hashedKey(key);

        try {
            value = mKeyValueStorageProvider.getValueForKey(hashedKey);
        } catch (KeyValueStorageProviderException e) {
            throw e;
        } catch (Exception e) {
            // On such a failure the result is null.
            Log.e(TAG, e.getMessage());
        }

        return value;
    }

    @Override
    public void setValueForKey(byte[] data, String key) throws KeyValueStorageProviderException {
        String hashedKey = hashedKey(key);

        try {
            mKeyValueStorageProvider.setValueForKey(data, hashedKey);
        } catch (KeyValueStorageProviderException e) {
            throw e;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            // Wrapped unchecked so a failed write is never silently lost.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void reset() throws Exception {
        mKeyValueStorageProvider.reset();
    }
}
