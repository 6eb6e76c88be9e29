package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.SavedStateHandle

/**
 * androidx.lifecycle.SavedStateHandle under its shrunk name, over the real handle: [b] get,
 * [c] getLiveData, [d] getLiveData with an initial value, [f] set (value first). The live data
 * handed out are [f0]s that write each new value back into the handle, one per key, so [f]
 * also reaches a key's live data.
 */
class y0(val handle: SavedStateHandle) {
    private val liveDatas = HashMap<String, SavingLiveData<*>>()

    constructor() : this(SavedStateHandle())

    fun <T> b(key: String): T? = handle.get<T>(key)

    fun <T> c(key: String): f0<T> = liveData(key, false, null)

    fun <T> d(key: String, initialValue: T, hasInitialValue: Boolean): f0<T> =
        liveData(key, hasInitialValue, initialValue)

    fun <T> f(value: T, key: String) {
        handle[key] = value
        @Suppress("UNCHECKED_CAST")
        (liveDatas[key] as SavingLiveData<T>?)?.setValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> liveData(key: String, hasInitialValue: Boolean, initialValue: T?): f0<T> {
        liveDatas[key]?.let { return it as f0<T> }
        val liveData = when {
            handle.contains(key) -> SavingLiveData(key, handle.get<T>(key) as T)
            hasInitialValue -> {
                handle[key] = initialValue
                SavingLiveData(key, initialValue as T)
            }
            else -> SavingLiveData<T>(key)
        }
        liveDatas[key] = liveData
        return liveData
    }

    /** A key's live data: each value set on it is stored in the handle too. */
    private inner class SavingLiveData<T> : f0<T> {
        private val key: String

        constructor(key: String) : super() {
            this.key = key
        }

        constructor(key: String, value: T) : super(value) {
            this.key = key
        }

        override fun setValue(value: T) {
            handle[key] = value
            super.setValue(value)
        }
    }
}
