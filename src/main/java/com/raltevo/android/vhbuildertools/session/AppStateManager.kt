package com.raltevo.android.vhbuildertools.session

/** The app-wide state holder the product page keeps a reference to (one per process). */
class AppStateManager private constructor() {
    companion object {
        private val shared by lazy { AppStateManager() }

        @JvmStatic
        fun getInstance(): AppStateManager = shared
    }
}
