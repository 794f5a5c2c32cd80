package se.meldenia.scanandpay.util.secure.crypt;

import se.meldenia.scanandpay.util.secure.crypt.exception.AuthenticatedCryptoProviderException;
import se.meldenia.scanandpay.util.secure.crypt.exception.CryptoProviderException;

/**
 *
 * This is a generic interface of a cryptoprovider
 *
 */

public abstract class CryptoProvider {

    /**
     * This method is for executing a cryptooperation without an explicit initialization vector
     */
    public byte[] performCryptOperation(byte[] value, CryptOperation cryptOperation, byte[] key) throws CryptoProviderException, AuthenticatedCryptoProviderException {
        // A null initialization vector leaves it to the implementation: the AES provider generates
        // one when encrypting and reads it from the input when decrypting.
        return performCryptOperation(value, cryptOperation, key, null);
    }

    /**
     * This method is for executing a cryptooperation
     */

    public abstract byte[] performCryptOperation(byte[] value, CryptOperation cryptOperation, byte[] key, byte[] initializationVector) throws CryptoProviderException, AuthenticatedCryptoProviderException ;
}
