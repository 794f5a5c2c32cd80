package se.meldenia.scanandpay.remote.components

/**
 * A network response that maps itself to its domain form.
 */
interface DomainMappable<out T> {
    fun asDomain(): T
}
