/*
 * Marker supertype that lets CreateKeySuccess and CreateKeyFailure share one Single.
 */
package se.meldenia.scanandpay.remote.lock

interface CreateKeyResult
