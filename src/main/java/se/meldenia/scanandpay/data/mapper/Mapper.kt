/*
 * Declares a one-method contract that turns an Input value into an Output value.
 */
package se.meldenia.scanandpay.data.mapper

interface Mapper<Input, Output> {
    fun map(input: Input): Output
}
