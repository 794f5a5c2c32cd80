/*
 * Holds one subscription key string per environment, read through `key`.
 */
package se.meldenia.scanandpay.module

enum class OcpApimSubscriptionKey(val key: String) {
  Production("YOUR_PRODUCTION_SUBSCRIPTION_KEY"),
  Test("YOUR_TEST_SUBSCRIPTION_KEY")
}
