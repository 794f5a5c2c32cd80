package org.libsodium.jni.keys;

/**
 * Stand-in for libsodium-jni's PrivateKey: a 32-byte Curve25519 secret key.
 */
public class PrivateKey {
    private final byte[] key;

    public PrivateKey(byte[] key) {
        if (key == null || key.length != 32) {
            throw new RuntimeException("a private key is 32 bytes");
        }
        this.key = key.clone();
    }

    public byte[] toBytes() {
        return key.clone();
    }
}
