package com.raltevo.android.vhbuildertools.cart

import android.content.Context

/**
 * The companion held by [SearchCompanionHolder]: the signed-in customer's account kept on the
 * device (account reference, access token, its lifetime in seconds and refresh token), in the app's
 * private preferences.
 */
class AddressStore(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    /**
     * Writes the customer's account values for [context]'s app; each null value removes the stored
     * one, so sign-out passes nulls to forget the customer.
     */
    fun clearAddresses(
        context: Context,
        accountRef: String?,
        accessToken: String?,
        expiresIn: Long?,
        refreshToken: String?,
    ) {
        val editor = context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).edit()
        if (accountRef != null) editor.putString(KEY_ACCOUNT_REF, accountRef) else editor.remove(KEY_ACCOUNT_REF)
        if (accessToken != null) editor.putString(KEY_ACCESS_TOKEN, accessToken) else editor.remove(KEY_ACCESS_TOKEN)
        if (expiresIn != null) editor.putLong(KEY_EXPIRES_IN, expiresIn) else editor.remove(KEY_EXPIRES_IN)
        if (refreshToken != null) editor.putString(KEY_REFRESH_TOKEN, refreshToken) else editor.remove(KEY_REFRESH_TOKEN)
        editor.apply()
    }

    companion object {
        private const val STORE_NAME = "customer_account"
        private const val KEY_ACCOUNT_REF = "account_ref"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_EXPIRES_IN = "expires_in"
        private const val KEY_REFRESH_TOKEN = "refresh_token"

        /**
         * The signed-in customer's stored account reference (the id the fit-advice service knows the
         * customer by), or null when none is stored.
         */
        @JvmStatic
        fun getStoredAddress(context: Context): String? =
            context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
                .getString(KEY_ACCOUNT_REF, null)
    }
}
