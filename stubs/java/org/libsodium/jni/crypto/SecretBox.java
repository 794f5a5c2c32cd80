package org.libsodium.jni.crypto;

import java.security.MessageDigest;
import java.util.Arrays;

import org.bouncycastle.crypto.engines.XSalsa20Engine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Stand-in for libsodium-jni's SecretBox (whose native library is Android-only): NaCl's secretbox,
 * XSalsa20-Poly1305 with a 32-byte key and a 24-byte nonce, over Bouncy Castle's XSalsa20 and
 * Poly1305. A box is the 16-byte tag followed by the ciphertext.
 */
public class SecretBox {
    static final int KEY_BYTES = 32;
    static final int NONCE_BYTES = 24;
    static final int MAC_BYTES = 16;

    private final byte[] key;

    public SecretBox(byte[] key) {
        if (key == null || key.length != KEY_BYTES) {
            throw new RuntimeException("a secretbox key is " + KEY_BYTES + " bytes");
        }
        this.key = key.clone();
    }

    public byte[] encrypt(byte[] nonce, byte[] message) {
        // The first 32 bytes of the stream are the one-time Poly1305 key, the rest encrypts.
        byte[] stream = xsalsa20(nonce, message);
        byte[] cipher = Arrays.copyOfRange(stream, KEY_BYTES, stream.length);
        byte[] box = new byte[MAC_BYTES + cipher.length];
        System.arraycopy(tag(Arrays.copyOf(stream, KEY_BYTES), cipher), 0, box, 0, MAC_BYTES);
        System.arraycopy(cipher, 0, box, MAC_BYTES, cipher.length);
        return box;
    }

    /**
     * @throws RuntimeException when the box is too short or its tag doesn't match
     */
    public byte[] decrypt(byte[] nonce, byte[] box) {
        if (box == null || box.length < MAC_BYTES) {
            throw new RuntimeException("Decryption failed: box too short");
        }
        byte[] cipher = Arrays.copyOfRange(box, MAC_BYTES, box.length);
        byte[] stream = xsalsa20(nonce, cipher);
        byte[] expected = tag(Arrays.copyOf(stream, KEY_BYTES), cipher);
        if (!MessageDigest.isEqual(expected, Arrays.copyOf(box, MAC_BYTES))) {
            throw new RuntimeException("Decryption failed: forged or corrupted box");
        }
        return Arrays.copyOfRange(stream, KEY_BYTES, stream.length);
    }

    /** 32 zero bytes and then the data, XORed with the XSalsa20 stream of the key and nonce. */
    private byte[] xsalsa20(byte[] nonce, byte[] data) {
        if (nonce == null || nonce.length != NONCE_BYTES) {
            throw new RuntimeException("a secretbox nonce is " + NONCE_BYTES + " bytes");
        }
        byte[] in = new byte[KEY_BYTES + data.length];
        System.arraycopy(data, 0, in, KEY_BYTES, data.length);
        byte[] out = new byte[in.length];
        XSalsa20Engine engine = new XSalsa20Engine();
        engine.init(true, new ParametersWithIV(new KeyParameter(key), nonce));
        engine.processBytes(in, 0, in.length, out, 0);
        return out;
    }

    private static byte[] tag(byte[] oneTimeKey, byte[] cipher) {
        Poly1305 mac = new Poly1305();
        mac.init(new KeyParameter(oneTimeKey));
        mac.update(cipher, 0, cipher.length);
        byte[] tag = new byte[MAC_BYTES];
        mac.doFinal(tag, 0);
        return tag;
    }
}
