package se.meldenia.scanandpay.util.secure.crypt.exception;

/**
 *
 *
 * This exception encapsulates exceptions thrown by decryptfunctions related to
 * authentication problems
 *
 */

public class AuthenticatedCryptoProviderException extends Exception {

    /**
     * Declared on CryptoProvider's methods, so callers handle it next to CryptoProviderException.
     */
    public AuthenticatedCryptoProviderException(String message) {
        super(message);
    }

}
