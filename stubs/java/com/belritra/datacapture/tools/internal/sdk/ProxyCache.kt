// Stand-in for the belritra SDK's proxy cache (tools.internal.sdk): pairs native objects with the
// Kotlin objects that wrap them, so a native object met again maps back to the same wrapper.
package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Entries are keyed by the identity of the key object (and the tag), never by equals. The class
 * argument only names what the caller expects: callers store a pair under one class (or none) and
 * read it under another, so it takes no part in the lookup.
 */
class ProxyCache {

    private class Entry(val key: Any, val tag: Any?) {
        override fun equals(other: Any?) = other is Entry && other.key === key && other.tag == tag
        override fun hashCode() = System.identityHashCode(key) * 31 + (tag?.hashCode() ?: 0)
    }

    private val entries = HashMap<Entry, Any>()

    fun <T> getOrPut(cls: KClass<*>?, key: Any, f: () -> T): T = getOrPut(cls, null, key, f)

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrPut(cls: KClass<*>?, tag: Any?, key: Any, f: () -> T): T = synchronized(entries) {
        entries.getOrPut(Entry(key, tag)) { f() as Any } as T
    }

    fun put(cls: KClass<*>?, key: Any, value: Any) = put(cls, null, key, value)

    fun put(cls: KClass<*>?, tag: Any?, key: Any, value: Any) {
        synchronized(entries) { entries[Entry(key, tag)] = value }
    }

    /** Throws when nothing is stored for [key]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> require(cls: KClass<*>?, key: Any): T = synchronized(entries) {
        entries[Entry(key, null)] ?: throw IllegalStateException("No ${cls?.simpleName ?: "object"} cached for $key")
    } as T

    /** The key under which [value] (by identity) is stored; throws when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> requireByValue(cls: KClass<*>?, value: Any): T = synchronized(entries) {
        entries.entries.firstOrNull { it.value === value }?.key?.key
            ?: throw IllegalStateException("No ${cls?.simpleName ?: "object"} cached for value $value")
    } as T
}
