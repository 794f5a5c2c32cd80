/*
 * Encrypts with the key pair's public key, or decrypts with its private key, using RSA in ECB mode
 * with PKCS#1 padding. A new Cipher is created on each call. Any checked cipher failure is logged
 * and returned as null instead of being thrown.
 */
package se.meldenia.scanandpay.util.secure.crypt;

import android.util.Log;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import se.meldenia.scanandpay.util.secure.crypt.exception.CryptoProviderException;

/**
 * This is a default implementation of a RSA-ECB-PKCS1Padding provider
 *
 */
public class DefaultRSACryptoProvider extends RSACryptoProvider {

    private static final String TAG = DefaultRSACryptoProvider.class.getSimpleName();
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * performs the cryptooperation, returns null if it fails
     */
    @Override
    public byte[] performCryptOperation(KeyPair keyPair, byte[] dataForTransformation, CryptOperation operationMode) throws CryptoProviderException {

        byte[] transformed;

        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            // ENCRYPT uses the public key and DECRYPT the private key, so data encrypted here can
            // only be read back with the same pair.
            switch (operationMode) {
                case ENCRYPT:
                    cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
                    break;
                case DECRYPT:
                    cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
                    break;
            }
            transformed = cipher.doFinal(dataForTransformation);
            return transformed;

        } catch (IllegalBlockSizeException |NoSuchPaddingException |InvalidKeyException |NoSuchAlgorithmException | BadPaddingException e) {
            // Falls through to return null, which is why AESKeyProvider checks the decrypted key
            // for null.
            Log.e(TAG, e.getMessage()); }
        return null;
    }


}
