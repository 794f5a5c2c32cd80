/*
 * Checks SessionEncrypt against a lock built in this test from the JDK's X25519 and Bouncy
 * Castle's Salsa primitives. The lock derives a shared key from its private key and the app's
 * public key, and boxes a random 32-byte session key with it. After that it seals and opens
 * messages under the session key, laid out as nonce (24 bytes), Poly1305 tag (16), then
 * ciphertext. One test runs the exchange and a message each way. The other shows that a tampered
 * box, or one from a different lock, is refused and leaves no session key.
 */
package com.landalix.qlocxinterface

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.interfaces.XECPublicKey
import java.security.spec.NamedParameterSpec
import java.security.spec.XECPublicKeySpec
import javax.crypto.KeyAgreement
import org.bouncycastle.crypto.engines.Salsa20Engine
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.Pack
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SessionEncrypt against a lock written here: the lock boxes a session key to the app's public
 * key (NaCl box), then both sides exchange NaCl secretboxes under that session key.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEncryptTest {

    private val random = SecureRandom()

    @Test
    fun keyExchangeThenCommandAndReplyRoundTrip() {
        val session = SessionEncrypt()
        val lock = Lock()
        val sessionKey = bytes(32)

        // The lock's public key is given as 64 hex digits. setSessionKey must both accept the box
        // and expose the same 32 bytes afterwards.
        assertTrue(session.setSessionKey(lock.boxSessionKey(sessionKey, session.publicKey), lock.publicKeyHex))
        assertArrayEquals(sessionKey, session.sessionKey)

        val command = byteArrayOf(0x01, 0x02, 0x7f, 0x00, 0x55)
        assertArrayEquals(command, lock.open(sessionKey, session.encryptMessage(command)))

        val reply = "opened".toByteArray()
        assertArrayEquals(reply, session.decryptMessage(lock.seal(sessionKey, reply)))
    }

    @Test
    fun forgedOrForeignKeyExchangeIsRejected() {
        val session = SessionEncrypt()
        val lock = Lock()

        // Adding one to the last ciphertext byte keeps the length but no longer matches the
        // Poly1305 tag.
        val forged = lock.boxSessionKey(bytes(32), session.publicKey).also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        assertFalse(session.setSessionKey(forged, lock.publicKeyHex))

        // Boxed by another lock than the one whose key the app was given.
        assertFalse(session.setSessionKey(Lock().boxSessionKey(bytes(32), session.publicKey), lock.publicKeyHex))
        // Neither refused exchange may leave a key behind.
        assertNull(session.sessionKey)
    }

    private fun bytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

    /** The lock's side, with the JDK's X25519 and Bouncy Castle's XSalsa20 and Poly1305. */
    private inner class Lock {
        private val keyPair = KeyPairGenerator.getInstance("X25519").generateKeyPair()
        /**
         * X25519 keys travel as the 32 little-endian bytes of the u coordinate. The JDK gives u as
         * a BigInteger, hence the conversion.
         */
        val publicKeyHex: String = littleEndian((keyPair.public as XECPublicKey).u).joinToString("") { "%02x".format(it) }

        fun boxSessionKey(sessionKey: ByteArray, appPublicKey: ByteArray): ByteArray {
            val agreement = KeyAgreement.getInstance("X25519")
            agreement.init(keyPair.private)
            val appKey = KeyFactory.getInstance("X25519")
                .generatePublic(XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger(1, appPublicKey.reversedArray())))
            agreement.doPhase(appKey, true)
            return seal(hsalsa20(agreement.generateSecret()), sessionKey)
        }

        fun seal(key: ByteArray, message: ByteArray): ByteArray {
            val nonce = bytes(24)
            // Encrypting 32 zero bytes yields the first 32 keystream bytes, which become the
            // one-time Poly1305 key. The rest of the stream encrypts the message.
            val stream = xsalsa20(key, nonce, ByteArray(32) + message)
            val cipher = stream.copyOfRange(32, stream.size)
            return nonce + poly1305(stream.copyOf(32), cipher) + cipher
        }

        fun open(key: ByteArray, sealed: ByteArray): ByteArray {
            val nonce = sealed.copyOf(24)
            val tag = sealed.copyOfRange(24, 40)
            val cipher = sealed.copyOfRange(40, sealed.size)
            val stream = xsalsa20(key, nonce, ByteArray(32) + cipher)
            check(tag.contentEquals(poly1305(stream.copyOf(32), cipher))) { "bad tag" }
            return stream.copyOfRange(32, stream.size)
        }

        private fun littleEndian(u: BigInteger): ByteArray {
            // toByteArray can add a leading sign byte (33 bytes), or return fewer than 32 when u
            // is small. takeLast drops the sign byte, the zero padding restores 32 bytes, and
            // reversing makes them little-endian.
            val bigEndian = u.toByteArray().takeLast(32).toByteArray()
            return (ByteArray(32 - bigEndian.size) + bigEndian).reversedArray()
        }

        /**
         * Turns the raw X25519 secret into the box key. The Salsa constants sit in words 0, 5, 10
         * and 15, the key in words 1-4 and 11-14, and the nonce words 6-9 stay zero.
         */
        private fun hsalsa20(key: ByteArray): ByteArray {
            val state = IntArray(16)
            val sigma = Pack.littleEndianToInt("expand 32-byte k".toByteArray(), 0, 4)
            intArrayOf(0, 5, 10, 15).forEachIndexed { i, w -> state[w] = sigma[i] }
            Pack.littleEndianToInt(key, 0, state, 1, 4)
            Pack.littleEndianToInt(key, 16, state, 11, 4)
            val x = IntArray(16)
            Salsa20Engine.salsaCore(20, state, x)
            // salsaCore adds the input words back into its result, so subtracting state leaves the
            // bare 20-round output. Its words 0, 5, 10, 15, 6, 7, 8 and 9 give the 32-byte key.
            return intArrayOf(0, 5, 10, 15, 6, 7, 8, 9).map { x[it] - state[it] }.toIntArray().let { Pack.intToLittleEndian(it) }
        }

        private fun xsalsa20(key: ByteArray, nonce: ByteArray, data: ByteArray): ByteArray {
            val engine = XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(key), nonce)) }
            return ByteArray(data.size).also { engine.processBytes(data, 0, data.size, it, 0) }
        }

        private fun poly1305(key: ByteArray, data: ByteArray): ByteArray {
            val mac = Poly1305().apply { init(KeyParameter(key)) }
            mac.update(data, 0, data.size)
            return ByteArray(16).also { mac.doFinal(it, 0) }
        }
    }
}
