package com.raltevo.android.vhbuildertools.signin2

/**
 * Holder/provider for the shared [AuthManager] instance.
 */
class AuthManagerHolder private constructor() {

    companion object {
        /**
         * Returns the shared [AuthManager] instance, creating it on first use.
         */
        fun getInstance(): AuthManager {
            if (SharedInstances.authManager == null) {
                SharedInstances.authManager = AuthManager()
            }
            // The !! holds because the field was assigned just above whenever it was null.
            return SharedInstances.authManager!!
        }
    }
}
