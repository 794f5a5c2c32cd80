/*
 * Checked exception whose factory adds a "CryptException: " prefix to the message and throws
 * rather than returns.
 */
package se.meldenia.scanandpay.util.secure.crypt.exception;

/**
 *
 * This exception encapsulates exceptions thrown by cryptofunctions & classes
 *
 */

public class CryptoProviderException extends Exception {
    public CryptoProviderException(String message) {
        super(message);
    }

    /**
     * Always throws, so call sites write throw CryptException(...) only to satisfy the compiler.
     */
    public static CryptoProviderException CryptException(String message) throws CryptoProviderException {
        throw new CryptoProviderException("CryptException: " + message);
    }
}
