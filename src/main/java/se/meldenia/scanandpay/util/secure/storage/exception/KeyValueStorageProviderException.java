/*
 * Checked exception for storage failures; each static helper throws an instance with a fixed
 * message, so callers use them as statements.
 */
package se.meldenia.scanandpay.util.secure.storage.exception;

public class KeyValueStorageProviderException extends Exception {
    public KeyValueStorageProviderException(String message) {
        super(message);
    }

    /**
     * FileKeyValueStorageProvider calls this when no regular file exists for a key.
     */
    public static KeyValueStorageProviderException KeyNotFoundException() throws KeyValueStorageProviderException {
        throw new KeyValueStorageProviderException("Key not found");
    }

    public static KeyValueStorageProviderException DitctionaryNameException() throws KeyValueStorageProviderException {
        throw new KeyValueStorageProviderException("Dictionary name not set");
    }

    public static KeyValueStorageProviderException FileManagementException() throws KeyValueStorageProviderException {
        throw new KeyValueStorageProviderException("File path not set");
    }
}
