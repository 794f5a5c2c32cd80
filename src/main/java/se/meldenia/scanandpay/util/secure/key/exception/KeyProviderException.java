/*
 * Checked exception for key-provider failures; its static helper builds one with a
 * "CryptException: " message prefix and throws it.
 */
package se.meldenia.scanandpay.util.secure.key.exception;

public class KeyProviderException extends Exception {
    public KeyProviderException(String message) {
        super(message);
    }

    public static KeyProviderException CryptException(String message) throws KeyProviderException {
        throw new KeyProviderException("CryptException: " + message);
    }
}
