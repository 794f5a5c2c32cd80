package se.meldenia.scanandpay.util.secure.hash;

import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.digests.SHA256Digest;

/**
 * The hash algorithms a HashProvider offers.
 */
public enum HashAlgorithm {
    SHA256;

    /**
     * A new digest of this algorithm, on every call.
     */
    public Digest digestAlgorithm() {
        switch (this) {
            case SHA256:
            default:
                return new SHA256Digest();
        }
    }
}
