/*
 * Extends MediatorLiveData so that sources added through addSource2 can later be detached together
 * by removeRememberedSources.
 */
package se.meldenia.scanandpay.util.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * MediatorLiveData that keeps track of the added sources.
 */
class MemoryFulMediatorLiveData<T> : MediatorLiveData<T>() {

    private val rememberedSources = mutableListOf<LiveData<*>>()

    /**
     * With remember set to false, the source is attached but is not detached by
     * removeRememberedSources.
     */
    fun <S> addSource2(source: LiveData<S>, onChanged: Observer<S>, remember: Boolean = true) {
        if (remember) {
            rememberedSources.add(source)
        }
        super.addSource(source, onChanged)
    }

    fun removeRememberedSources() {
        rememberedSources.forEach {
            removeSource(it)
        }
    }
}
