package se.meldenia.scanandpay.util.secure.crypt;

import javax.crypto.Cipher;

/**
 * This is an enumeration of types of cryptographic operations that you could perform with the provided library
 *
 */

public enum CryptOperation {

    /**
     * Any constant added here needs a matching case in operation(), or it falls through to 0.
     */
    ENCRYPT, DECRYPT;

    public int operation() {
        switch(this) {
            case ENCRYPT:
                return Cipher.ENCRYPT_MODE;
            case DECRYPT:
                return Cipher.DECRYPT_MODE;
        }
        // Only reached by a constant without a case above; 0 is none of the Cipher mode values.
        return 0;
    }
};
