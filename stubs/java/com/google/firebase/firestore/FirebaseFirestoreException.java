/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firestore SDK, not served).
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
