package org.libsodium.jni.keys;

import org.bouncycastle.math.ec.rfc7748.X25519;

/**
 * Stand-in for libsodium-jni's KeyPair: the 32 bytes given are the Curve25519 secret key, the
 * public key is derived from it (Bouncy Castle's X25519).
 */
public class KeyPair {
    private final PrivateKey privateKey;
    private final PublicKey publicKey;

    public KeyPair(byte[] secretKey) {
        privateKey = new PrivateKey(secretKey);
        byte[] publicBytes = new byte[X25519.POINT_SIZE];
        X25519.scalarMultBase(secretKey, 0, publicBytes, 0);
        publicKey = new PublicKey(publicBytes);
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }
}
