package se.meldenia.scanandpay.util.secure.crypt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.pqc.math.linearalgebra.ByteUtils;

import se.meldenia.scanandpay.util.secure.crypt.exception.CryptoProviderException;

/**
 * This is a default implementation of a AES-CBC provider using bouncycastle
 *
 */

public class DefaultAESCryptoProvider extends CryptoProvider{

    /**
     * PKCS7 padding always adds at least one byte, so output is the next multiple of 16 bytes,
     * e.g. 0 bytes in gives 16, 16 bytes in gives 32.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding"; //CHECKSTYLE IGNORE THIS LINE
    private static final String ALGORITHM = "AES"; //CHECKSTYLE IGNORE THIS LINE

    /**
     * This is the default constuctor which adds the bouncy-castle provider
     */
    public DefaultAESCryptoProvider() {
        // Registers the provider that getInstance below requests by the name "SC"; adding it again
        // when already installed changes nothing.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * This is a crypto function which is based on CBC mode of operation of AES.
     *
     * @param value - value data to be crypted
     * @param cryptOperation - ENCRYPT or DECRYPT
     * @return when encrypting without an initialization vector: encrypted data appended with a randomly
     * generated 16 bytes long initialization vector
     * @throws CryptoProviderException if value or key is null or the operation fails
     *
     * The implementation does not make any assumption in regards to the key size. This means that it can
     * deal with 128 bit, 192 bit and 256 bit keys.
     *
     * A 0 byte string is a perfectly valid value, null on the other hand is not.
     *
     * When de-crypting data that was encrypted without an initialization vector, just pass it straight into
     * this function with the same key. The initialization vector is then taken from the last 16 bytes.
     *
     */

    @Override
    public byte[] performCryptOperation(byte[] value, CryptOperation cryptOperation, byte[] keyData, byte[] initializationVectorData) throws CryptoProviderException {

        if ((value == null) || (keyData == null)) {
            throw CryptoProviderException.CryptException("Both value and key needs to be non null");
        }

            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyData, ALGORITHM);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION, "SC");
                byte[] result;
                byte[] value2Crypt = value;
                boolean concatIV = false;
                // Expected layout is ciphertext followed by the 16-byte initialization vector,
                // e.g. 48 bytes in gives 32 bytes of ciphertext and 16 of vector.
                if ((initializationVectorData == null) && (cryptOperation == CryptOperation.DECRYPT)) {
                    //Extract last 16 bytes from data, this is the initialization vector
                    initializationVectorData = ByteUtils.subArray(value, value.length - 16, value.length);
                    value2Crypt = ByteUtils.subArray(value, 0, value.length - 16);
                }
                else if ((initializationVectorData == null) && (cryptOperation == CryptOperation.ENCRYPT)) {
                    // Only a generated vector is appended to the output; a vector passed in by the
                    // caller is not, and the caller must keep it to decrypt.
                    concatIV = true;
                    initializationVectorData = new byte[16];
                    new SecureRandom().nextBytes(initializationVectorData);
                }

                IvParameterSpec ivspec = new IvParameterSpec(initializationVectorData);
                cipher.init(cryptOperation.operation(), secretKeySpec, ivspec);
                // A wrong key or vector on decrypt usually shows up as BadPaddingException, which
                // ends in CryptoProviderException below.
                result = cipher.doFinal(value2Crypt);
                if (concatIV) {
                    return ByteUtils.concatenate(result, initializationVectorData);
                }
                return result;

            } catch (NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
                // CryptException throws by itself, so this throw never completes normally.
                throw CryptoProviderException.CryptException(e.getMessage());
            }
    }

}
