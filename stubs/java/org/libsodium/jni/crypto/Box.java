package org.libsodium.jni.crypto;

import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.util.Pack;
import org.libsodium.jni.keys.PrivateKey;
import org.libsodium.jni.keys.PublicKey;

/**
 * Stand-in for libsodium-jni's Box (whose native library is Android-only): NaCl's box,
 * Curve25519-XSalsa20-Poly1305. The X25519 secret of the two keys, through HSalsa20, is the key
 * of a SecretBox; X25519 is Bouncy Castle's.
 */
public class Box {
    private static final int[] SIGMA = Pack.littleEndianToInt("expand 32-byte k".getBytes(), 0, 4);

    private final SecretBox secretBox;

    public Box(PublicKey publicKey, PrivateKey privateKey) {
        byte[] shared = new byte[X25519.POINT_SIZE];
        if (!X25519.calculateAgreement(privateKey.toBytes(), 0, publicKey.toBytes(), 0, shared, 0)) {
            throw new RuntimeException("weak public key");
        }
        secretBox = new SecretBox(hsalsa20(shared, new byte[16]));
    }

    /**
     * @throws RuntimeException when the box doesn't open with these keys and nonce
     */
    public byte[] decrypt(byte[] nonce, byte[] box) {
        return secretBox.decrypt(nonce, box);
    }

    /** HSalsa20: the Salsa20 rounds over key and input, without the final addition. */
    private static byte[] hsalsa20(byte[] key, byte[] input) {
        int[] state = new int[16];
        state[0] = SIGMA[0];
        state[5] = SIGMA[1];
        state[10] = SIGMA[2];
        state[15] = SIGMA[3];
        Pack.littleEndianToInt(key, 0, state, 1, 4);
        Pack.littleEndianToInt(key, 16, state, 11, 4);
        Pack.littleEndianToInt(input, 0, state, 6, 4);
        int[] x = new int[16];
        Salsa20Engine.salsaCore(20, state, x);
        int[] words = {0, 5, 10, 15, 6, 7, 8, 9};
        byte[] out = new byte[32];
        for (int i = 0; i < words.length; i++) {
            // salsaCore adds the input words at the end; HSalsa20 takes the rounds' words alone.
            Pack.intToLittleEndian(x[words[i]] - state[words[i]], out, i * 4);
        }
        return out;
    }
}
