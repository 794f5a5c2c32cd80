package com.landalix.qlocxinterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.libsodium.jni.crypto.Box;
import org.libsodium.jni.crypto.Random;
import org.libsodium.jni.crypto.SecretBox;
import org.libsodium.jni.keys.KeyPair;
import org.libsodium.jni.keys.PublicKey;

/**
 * Holds a per-session libsodium key pair and the symmetric session key that the device sends back.
 */
public class SessionEncrypt {
    private KeyPair keypair; //Clients keypair, split into Public and Private key
    private byte[] sessionKey;

    //constructor generates a new keyPair and sets sessionKey to null
    SessionEncrypt() {
        // The key pair is built from 32 random bytes.
        keypair = new KeyPair(new Random().randomBytes(32));
        sessionKey = null;
    }

    /**
     * message is a 24-byte nonce followed by the Box ciphertext, and address is the device public
     * key from the session. On failure, including a message under 24 bytes, this returns false and
     * sessionKey keeps its old value.
     */
    public boolean setSessionKey(byte[] message, String address) {
        Box box = new Box(new PublicKey(address), keypair.getPrivateKey()); //Creates a Box from the LANDALIX public key and the client's private key

        try {
            //tries to decrypt the session key (24-byte nonce followed by ciphertext)
            sessionKey = box.decrypt(Arrays.copyOfRange(message, 0, 24), Arrays.copyOfRange(message, 24, message.length));
            return true;
        } catch (RuntimeException e) {
            return false;
        }

    }

    /**
     * Decrypts a message made of a 24-byte nonce followed by the ciphertext, using the session key.
     */
    public byte[] decryptMessage(byte[] encryptedMessage) {
        byte[] nonce = Arrays.copyOfRange(encryptedMessage, 0, 24);
        byte[] message = Arrays.copyOfRange(encryptedMessage, 24, encryptedMessage.length);

        // take sessionKey received from LANDALIX
        SecretBox secretBox = new SecretBox(sessionKey);

        // decrypt
        byte[] rec = secretBox.decrypt(nonce, message);

        return rec;
    }


    /**
     * A fresh random nonce is used per message, and the output uses the same layout decryptMessage
     * reads. The session key must already be set.
     */
    public byte[] encryptMessage(byte[] msg) {
        // take sessionKey received from LANDALIX
        SecretBox secretBox = new SecretBox(sessionKey);

        // encrypt
        byte[] nonce = new Random().randomBytes(24);
        byte[] cipher = secretBox.encrypt(nonce, msg);

        //create return array: nonce followed by ciphertext
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            stream.write(nonce);
            stream.write(cipher);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stream.toByteArray();
    }

    //Returns the client's public key
    public byte[] getPublicKey() {
        return keypair.getPublicKey().toBytes();
    }

    public byte[] getSessionKey() {
        return sessionKey;
    }
}
