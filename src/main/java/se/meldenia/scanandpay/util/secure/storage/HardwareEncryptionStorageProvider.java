/*
 * Presents encrypted storage over another KeyValueStorageProvider. The constructor builds an
 * AESKeyProvider from RSA key and crypto providers plus the given storage, then fetches or creates
 * an HMAC key and wraps that storage in a HashedKeyValueStorageProvider. Each set encrypts with an
 * AES key from getValue before handing the bytes to the hashed layer, and each get decrypts what
 * that layer returns. Both keys come from the same AESKeyProvider under fixed aliases, and
 * getValue creates either one on its first use.
 */
package se.meldenia.scanandpay.util.secure.storage;

import android.util.Log;

import javax.crypto.SecretKey;

import se.meldenia.scanandpay.util.secure.crypt.CryptOperation;
import se.meldenia.scanandpay.util.secure.crypt.CryptoProvider;
import se.meldenia.scanandpay.util.secure.crypt.DefaultAESCryptoProvider;
import se.meldenia.scanandpay.util.secure.crypt.DefaultRSACryptoProvider;
import se.meldenia.scanandpay.util.secure.crypt.exception.AuthenticatedCryptoProviderException;
import se.meldenia.scanandpay.util.secure.crypt.exception.CryptoProviderException;
import se.meldenia.scanandpay.util.secure.hash.DefaultHashProvider;
import se.meldenia.scanandpay.util.secure.key.AESKeyProvider;
import se.meldenia.scanandpay.util.secure.key.RSAKeyProvider;

public class HardwareEncryptionStorageProvider extends KeyValueStorageProvider {
    private static final String TAG = HardwareEncryptionStorageProvider.class.getSimpleName();

    /**
     * Only feeds the alias postfix; both null and "" produce "." there.
     */
    private String mIdentifier = "";

    private AESKeyProvider mAESKeyProvider;
    private CryptoProvider mAESCryptoProvider;

    private KeyValueStorageProvider mKeyValueStorageProvider;

    public HardwareEncryptionStorageProvider(KeyValueStorageProvider keyValueStorageProvider) {
        init(keyValueStorageProvider);
    }

    private void init(KeyValueStorageProvider keyValueStorageProvider) {
        RSAKeyProvider rsaKeyProvider = new RSAKeyProvider();
        DefaultRSACryptoProvider rsaCryptoProvider = new DefaultRSACryptoProvider();

        try {
            mAESKeyProvider = new AESKeyProvider(rsaKeyProvider, rsaCryptoProvider, keyValueStorageProvider);
            mAESCryptoProvider = new DefaultAESCryptoProvider();

            DefaultHashProvider hashProvider = new DefaultHashProvider();
            // With null the alias postfix stays ".", so the AES alias is
            // "HardwareEncryptionStorageProvider..AESKey".
            mIdentifier = null;
            // Must run after mAESKeyProvider is assigned, because getValue reads it.
            byte[] HMACKey = getValue(Identifier.STATIC_ALIAS_HMAC, null);
            // The same stored HMAC key is reused on every start, so a given key name always maps
            // to the same stored name.
            mKeyValueStorageProvider = new HashedKeyValueStorageProvider(keyValueStorageProvider, hashProvider, HMACKey);
        } catch (CryptoProviderException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void removeValueForKey(String key) throws Exception {
        mKeyValueStorageProvider.removeValueForKey(key);
    }

    @Override
    public boolean hasValueForKey(String key) throws Exception {
        return mKeyValueStorageProvider.hasValueForKey(key);
    }

    @Override
    public byte[] getValueForKey(String key) throws Exception {
        byte[] data = mKeyValueStorageProvider.getValueForKey(key);

        if (data != null) {
            try {
                // The AES key is looked up on every call; if none is stored, a new one is
                // generated here.
                return mAESCryptoProvider.performCryptOperation(data, CryptOperation.DECRYPT,
                        getValue(Identifier.STATIC_ALIAS_AES, mIdentifier));
            } catch (CryptoProviderException e) {
                // A decryption failure is logged and reported as null, the same as having no data.
                Log.e(TAG, e.getMessage());
            }
        }

        return null;
    }

    @Override
    public void setValueForKey(byte[] data, String key) throws Exception {
        try {
            // Encryption happens before delegation, so only ciphertext reaches the underlying
            // storage.
            byte[] encryptedData = mAESCryptoProvider.performCryptOperation(data, CryptOperation.ENCRYPT,
                    getValue(Identifier.STATIC_ALIAS_AES, mIdentifier));
            mKeyValueStorageProvider.setValueForKey(encryptedData, key);
        } catch (CryptoProviderException | AuthenticatedCryptoProviderException e) {
            Log.e(TAG, e.getMessage());
            // Rethrown after logging so the caller learns the value was not stored.
            throw e;
        }
    }

    @Override
    public void reset() throws Exception {
        mKeyValueStorageProvider.reset();
    }

    // Returns the key stored under the alias, generating and storing a new one if none exists
    private byte[] getValue(Identifier staticAlias, String additionalAliasIdentifier) {
        // Example: STATIC_ALIAS_HMAC with identifier "x" gives
        // "HardwareEncryptionStorageProvider.x.HMACKey".
        String aliasPostfix = ".";

        if (additionalAliasIdentifier != null) {
            aliasPostfix += additionalAliasIdentifier;
        }

        String alias = "";
        switch (staticAlias) {
            case STATIC_ALIAS_AES:
                alias = TAG + aliasPostfix + ".AESKey";
                break;
            case STATIC_ALIAS_HMAC:
                alias = TAG + aliasPostfix + ".HMACKey";
                break;
            default:
                break;
        }

        SecretKey key = mAESKeyProvider.getKeyForAlias(alias);

        // The first request for an alias creates the key, so callers never see null here.
        if (key == null)
            key = mAESKeyProvider.generateAndStoreKeyForAlias(alias);

        // Raw key bytes; the HMAC key reaches HashedKeyValueStorageProvider in this form.
        return key.getEncoded();
    }

    /**
     * Picks the alias suffix that getValue appends.
     */
    enum Identifier {
        STATIC_ALIAS_AES,
        STATIC_ALIAS_HMAC
    }
}
