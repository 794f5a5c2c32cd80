package se.meldenia.scanandpay.util.secure.key;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import se.meldenia.scanandpay.util.secure.key.exception.KeyProviderException;

/**
 * This class is an interface for the android keystore api. The purpose of this class to a management
 * interface and support functions for key management.
 *
 * A keyAlias is a string that can reused in the application to specify which key is relevant
 * to an operation.
 *
 *
 */

public class RSAKeyProvider {

    private static final String TAG = RSAKeyProvider.class.getSimpleName();
    private static final String KEYSTORE_TYPE = "AndroidKeyStore";

    /**
     * This method generates the key if it needs to be generated, otherwise returns the stored one
     *
     * @return the keypair, or null if it fails
     */

    public KeyPair generateAndStoreKeyForAlias(final String keyAlias) {
        try{
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
        // The Android keystore takes no stream, but load(null) must run before any lookup.
        keyStore.load(null);

        //Check if there is any keys in the keystore
        if (!keyStore.containsAlias(keyAlias)) {
            // A pair is only created when the alias is absent; an existing pair is never replaced.
            return generateKeyPair(keyAlias);
        }

        return getKeyForAlias(keyAlias);
        } catch (IOException | GeneralSecurityException | KeyProviderException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;

    }

    /**
     * This method generates a new keypair for the requested alias
     */
    private KeyPair generateKeyPair(final String keyAlias) throws GeneralSecurityException  {

        GregorianCalendar gc = new GregorianCalendar();
        gc.add(Calendar.YEAR, 100);
        // The ECB block mode and PKCS1 padding allowed here must match the transformation
        // DefaultRSACryptoProvider uses, or the keystore rejects the cipher.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build();
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_TYPE);
        keyPairGenerator.initialize(keySpec);
        // Generation also stores the pair in the Android keystore under the alias.
        return keyPairGenerator.generateKeyPair();
    }

    /**
     * Checks if there is a key for selected alias. Returns true if the keystore could not be read.
     */
    public boolean hasKeyForAlias(final String keyAlias) {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            keyStore.load(null);
            if (!keyStore.containsAlias(keyAlias)) {
                return false;
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            Log.e(TAG, e.getMessage());
        }
        // Also reached when the keystore could not be read.
        return true;
    }

    /**
     *
     * This method will return a keypair for an requested alias
     *
     * @throws KeyProviderException if no key exists for the alias
     */

    public KeyPair getKeyForAlias(final String keyAlias) throws KeyProviderException {

        KeyStore keyStore ;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            keyStore.load(null);

            // hasKeyForAlias reports true on keystore errors, so this only rejects an alias
            // confirmed missing.
            if (!hasKeyForAlias(keyAlias)) {
                throw KeyProviderException.CryptException("No alias found");
            }

            // The private key is a keystore handle and takes no password, hence null; the public
            // key comes from the stored certificate.
            return new KeyPair(keyStore.getCertificate(keyAlias).getPublicKey(), (PrivateKey) keyStore.getKey(keyAlias, null));
        } catch (IOException | NoSuchAlgorithmException | UnrecoverableEntryException | CertificateException | KeyStoreException e) {
            Log.e(TAG, e.getMessage());
        }
        // Keystore errors give null, while a missing alias throws KeyProviderException.
        return null;
    }



}
