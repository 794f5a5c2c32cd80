/*
 * Stand-in for com.google.firebase.firestore.Exclude (Firestore SDK, not served): a field or property that
 * DocumentSnapshot.toObject leaves alone.
 */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {
}
