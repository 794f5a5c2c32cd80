package org.libsodium.jni.keys;

/**
 * Stand-in for libsodium-jni's PublicKey: a 32-byte Curve25519 public key, from bytes or hex.
 */
public class PublicKey {
    private final byte[] key;

    public PublicKey(byte[] key) {
        if (key == null || key.length != 32) {
            throw new RuntimeException("a public key is 32 bytes");
        }
        this.key = key.clone();
    }

    public PublicKey(String hex) {
        this(fromHex(hex));
    }

    public byte[] toBytes() {
        return key.clone();
    }

    private static byte[] fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new RuntimeException("not a hex key");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new RuntimeException("not a hex key");
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
