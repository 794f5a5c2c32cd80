package se.meldenia.scanandpay.store.common.remote.spock.model

/** Named by SpockService only; nothing reads its fields. */
class InitiatePaymentResponse
