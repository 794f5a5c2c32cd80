/*
 * Stand-in for the Firebase Functions KTX extensions (not served).
 */
package com.google.firebase.functions.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase

fun Firebase.functions(app: FirebaseApp, regionOrCustomDomain: String): FirebaseFunctions =
    FirebaseFunctions.getInstance(app, regionOrCustomDomain)
