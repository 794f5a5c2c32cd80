/*
 * Stand-in for com.google.firebase.functions.FirebaseFunctionsException (Firebase SDK, not served).
 */
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {
    FirebaseFunctionsException(String message) {
        super(message);
    }
}
