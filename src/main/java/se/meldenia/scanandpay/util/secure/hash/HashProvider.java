package se.meldenia.scanandpay.util.secure.hash;

/**
 * This is a generic interface of a hashprovider.
 */
public abstract class HashProvider {

    /**
     * Calculates the HMAC of the data with the key, using the given hash algorithm
     */
    public abstract byte[] calculateHMAC(HashAlgorithm hashType, byte[] data2Hash, byte[] keyData);

    /**
     * Calculates the hash of the data with the given hash algorithm
     */
    public abstract byte[] calculateHash(HashAlgorithm hashType, byte[] data2Hash);
}
