package com.raltevo.android.vhbuildertools.storage

/**
 * The app's store of small saved values (tokens, the guest wishlist's id, the customer's answer to
 * the Google consent question), kept by key across launches.
 */
interface TokenStorage {
    /** The value saved under [key], null when there is none. */
    fun get(key: String): String?

    /** [get]. */
    fun getString(key: String): String? = get(key)

    /** Saves [value] under [key]; a null [value] removes what was saved there. */
    fun save(key: String, value: String?)

    /** Whether anything is saved under [key]. */
    fun contains(key: String): Boolean

    /** Saves the customer's answer to the Google consent question (under [CONSENT_KEY]). */
    fun saveConsent(granted: Boolean)

    companion object {
        /** The key the consent answer is saved under. */
        const val CONSENT_KEY = "isGranted"
    }
}
