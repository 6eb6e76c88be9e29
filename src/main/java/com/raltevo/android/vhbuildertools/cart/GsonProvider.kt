package com.raltevo.android.vhbuildertools.cart

import com.google.gson.Gson

/**
 * Holds the one Gson instance the app uses to read and write its stored and remote JSON
 * (`GsonProvider.gson()`). [LoginCompanionHolder] keeps an instance as its companion.
 */
class GsonProvider(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    companion object {
        @JvmField
        val gson: Gson = Gson()

        fun gson(): Gson = gson

        fun getGson(): Gson = gson
    }
}
