package se.meldenia.scanandpay.util.secure.key;

import android.util.Log;

import java.security.KeyPair;
import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import se.meldenia.scanandpay.util.secure.crypt.CryptOperation;
import se.meldenia.scanandpay.util.secure.crypt.RSACryptoProvider;
import se.meldenia.scanandpay.util.secure.crypt.exception.CryptoProviderException;
import se.meldenia.scanandpay.util.secure.key.exception.KeyProviderException;
import se.meldenia.scanandpay.util.secure.storage.KeyValueStorageProvider;

/**
 * This class provides a key provider for AES keys. This class randomly creates AES keys and then encrypts them with a
 * RSA key In order to avoid storing them in an unsecure way. This KeyProvider generates an RSA key and stores the an
 * encrypted AES key into the key value storage. The RSA keys does not make much sense to export, but the encrpted AES
 * keys does.
 *
 */

public class AESKeyProvider {

    private static final String PREFIX = AESKeyProvider.class.getSimpleName();
    private static final String RSA_SUFFIX = ".RSAKey.";
    private static final String AES_SUFFIX = ".EncryptedAESKey.";
    /**
     * Storage names are the class name, a suffix and the alias, e.g. alias "x" gives
     * "AESKeyProvider.RSAKey.x" and "AESKeyProvider.EncryptedAESKey.x".
     */
    private static final String STATIC_RSA_ALIAS = PREFIX + RSA_SUFFIX;
    private static final String STATIC_AES_ALIAS = PREFIX + AES_SUFFIX;
    private final RSAKeyProvider mRSAKeyProvider;
    private final RSACryptoProvider mRSACryptoProvider;
    private final KeyValueStorageProvider mKeyValueStorageProvider;

    /**
     * This is the constructor
     */
    public AESKeyProvider(RSAKeyProvider rsaKeyProvider, RSACryptoProvider rsaCryptoProvider, KeyValueStorageProvider keyValueStorageProvider) throws CryptoProviderException {
        mRSAKeyProvider = rsaKeyProvider;
        mRSACryptoProvider = rsaCryptoProvider;
        mKeyValueStorageProvider = keyValueStorageProvider;
    }

    /**
     * Generates a new random AES key and stores an encrypted version in the datastorage
     *
     * @param alias - the "file" name of the new AES key.
     * @return the new AES key, or null if it fails
     */
    public SecretKey generateAndStoreKeyForAlias(final String alias) {
        String rsaAlias = STATIC_RSA_ALIAS + alias;
        String aesAlias = STATIC_AES_ALIAS + alias;
        try{
            //Generate a random AES key;
            byte[] keyPasswordData = new byte[16];
            // 16 random bytes make a 128-bit AES key.
            new SecureRandom().nextBytes(keyPasswordData);
            SecretKey key = new SecretKeySpec(keyPasswordData, "AES");

            //Generate or fetch the RSA key for encrypting AES keys with
            KeyPair keyPair = mRSAKeyProvider.generateAndStoreKeyForAlias(rsaAlias);

            // Encrypt the AES key with the RSA public key from the keypair
            byte[] encrypted = mRSACryptoProvider.performCryptOperation(keyPair, key.getEncoded(), CryptOperation.ENCRYPT);

            //Store the encrypted AES key to device
            mKeyValueStorageProvider.setValueForKey(encrypted, aesAlias);
            return key;

        } catch (Exception e) {
            // Every failure ends here, including a null key pair or encrypted value from the RSA
            // providers; callers only see null.
            Log.e(PREFIX, e.getMessage());
        }
        return null;
    }

    /**
     * Retrieves a decrypted AES key stored for the name
     *
     * @param alias - The AES "file" name
     * @return the AES key, or null if none is stored or it fails
     */
    public SecretKey getKeyForAlias(final String alias) {
        String rsaAlias = STATIC_RSA_ALIAS + alias;
        String aesAlias = STATIC_AES_ALIAS + alias;

        try {
            //Check if we have the key stored
            if (!mKeyValueStorageProvider.hasValueForKey(aesAlias)) {
                // With nothing stored, null is returned without touching the keystore.
                return null;
            }

            //Fetch the encrypted AES key
            final byte[] encryptedKey = mKeyValueStorageProvider.getValueForKey(aesAlias);

            //Get the RSA keypair (Should not change)
            KeyPair keypair = mRSAKeyProvider.getKeyForAlias(rsaAlias);

            //Decrypt
            byte[] keyPasswordData = mRSACryptoProvider.performCryptOperation(keypair, encryptedKey, CryptOperation.DECRYPT);
            if (keyPasswordData == null) {
                // The RSA provider reports failure as null instead of throwing; CryptException
                // throws here and the catch below turns it into null.
                throw KeyProviderException.CryptException("Decrypted AES key is null");
            }
            // Key length follows the decrypted bytes: 16 for keys made by
            // generateAndStoreKeyForAlias.
            return new SecretKeySpec(keyPasswordData, "AES");
        }

        catch (Exception e) {
            Log.e(PREFIX, e.getMessage());
        }
        return null;
    }
}
