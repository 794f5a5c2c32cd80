/*
 * Names two scanner backends as constants: Belritra, then MLKit.
 */
package se.meldenia.scanandpay.module

enum class ScannerImplementation {
  Belritra, MLKit
}
