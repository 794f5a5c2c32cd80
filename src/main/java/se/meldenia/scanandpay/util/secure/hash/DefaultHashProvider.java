/*
 * Computes plain digests and keyed HMACs with Spongy Castle primitives selected by the
 * HashAlgorithm argument. Each returns a new array sized to that digest's output.
 */
package se.meldenia.scanandpay.util.secure.hash;

import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.macs.HMac;
import org.spongycastle.crypto.params.KeyParameter;

/**
 * A default implementaion for the hashprovider. This implementation is using bouncycastle as provider.
 *
 */

public class DefaultHashProvider extends HashProvider {

    @Override
    public byte[] calculateHMAC(HashAlgorithm hashType, byte[] data2Hash, byte[] keyData)  {
        byte[] result;
        Digest digest;
        digest = hashType.digestAlgorithm();
        // doFinal into a discarded buffer resets the digest before HMac wraps it.
        digest.doFinal(new byte[digest.getDigestSize()], 0);
        HMac mac = new HMac(digest);
        mac.init(new KeyParameter(keyData));
        mac.update(data2Hash, 0, data2Hash.length);
        result = new byte[digest.getDigestSize()];
        mac.doFinal(result, 0);
        return result;
    }

    @Override
    public byte[] calculateHash(HashAlgorithm hashType, byte[] data2Hash) {
        byte[] retVal;
        Digest digest;
        digest = hashType.digestAlgorithm();
        retVal = new byte[digest.getDigestSize()];
        // A null data2Hash throws NullPointerException here, while an empty array yields the
        // digest of no input.
        digest.update(data2Hash, 0, data2Hash.length);
        digest.doFinal(retVal, 0);
        return retVal;
    }


}
