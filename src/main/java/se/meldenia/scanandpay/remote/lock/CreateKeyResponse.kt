/*
 * Common supertype for the success and failure bodies, which map themselves to CreateKeyResult.
 */
package se.meldenia.scanandpay.remote.lock

import se.meldenia.scanandpay.remote.components.DomainMappable

interface CreateKeyResponse : DomainMappable<CreateKeyResult>
