/*
 * Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX, not served): the receiver of the service
 * extensions (Firebase.firestore(app), Firebase.analytics, ...), which live beside each stand-in service.
 */
package com.google.firebase.ktx

object Firebase
