package org.libsodium.jni.crypto;

import java.security.SecureRandom;

/**
 * Stand-in for libsodium-jni's Random (whose native library is Android-only): random bytes from
 * the JVM's SecureRandom.
 */
public class Random {
    private static final SecureRandom RANDOM = new SecureRandom();

    public byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
