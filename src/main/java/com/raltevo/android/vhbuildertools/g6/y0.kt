package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * androidx.lifecycle.SavedStateHandle under its shrunk name, over the real handle: [b] get,
 * [c] getLiveData, [d] getLiveData with an initial value, [f] set (value first). Its copied
 * names (g6.SavedStateHandle, lifecycle.SavedStateHandle) point here and also use [get] and
 * [getLiveData] under the real names.
 *
 * The live data handed out are [f0]s, one per key, over the handle's own live data for that key:
 * a value set on one is stored in the handle as the handle's live data would store it, and [f]
 * reaches the key's [f0] too.
 */
class y0(val handle: SavedStateHandle) {
    private val liveDatas = HashMap<String, SavingLiveData<*>>()

    constructor() : this(SavedStateHandle())

    fun <T> b(key: String): T? = handle.get<T>(key)

    fun <T> c(key: String): f0<T> = liveData(key) { handle.getLiveData(key) }

    fun <T> d(key: String, initialValue: T, hasInitialValue: Boolean): f0<T> =
        liveData(key) { if (hasInitialValue) handle.getLiveData(key, initialValue) else handle.getLiveData(key) }

    operator fun <T> get(key: String): T? = b(key)

    fun <T> getLiveData(key: String, initialValue: T): f0<T> = d(key, initialValue, true)

    fun <T> f(value: T, key: String) {
        handle[key] = value
        @Suppress("UNCHECKED_CAST")
        (liveDatas[key] as SavingLiveData<T>?)?.mirror(value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> liveData(key: String, backing: () -> MutableLiveData<T>): f0<T> =
        liveDatas.getOrPut(key) { SavingLiveData(backing()) } as f0<T>

    /** A key's live data: it starts from the handle's value and stores each new value there. */
    private class SavingLiveData<T>(private val backing: MutableLiveData<T>) : f0<T>() {
        init {
            if (backing.isInitialized) {
                @Suppress("UNCHECKED_CAST")
                super.setValue(backing.value as T)
            }
        }

        override fun setValue(value: T) {
            backing.value = value
            super.setValue(value)
        }

        /** Takes a value the handle already holds. */
        fun mirror(value: T) {
            super.setValue(value)
        }
    }
}
