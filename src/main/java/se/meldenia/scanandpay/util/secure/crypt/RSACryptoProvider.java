package se.meldenia.scanandpay.util.secure.crypt;

import java.security.KeyPair;

import se.meldenia.scanandpay.util.secure.crypt.exception.CryptoProviderException;

/**
 * This is a generic interface of a RSA cryptoprovider: it encrypts with the public and decrypts
 * with the private key of a key pair.
 */
public abstract class RSACryptoProvider {

    /**
     * Performs the cryptooperation with the key pair, returns null if it fails
     */
    public abstract byte[] performCryptOperation(KeyPair keyPair, byte[] data, CryptOperation operationMode) throws CryptoProviderException;
}
