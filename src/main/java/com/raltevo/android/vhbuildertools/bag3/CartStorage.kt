package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The mock environment's bag, kept as JSON in the "CartRepository" preferences (which
 * [CheckoutCartService.clearCart] wipes), so mock changes survive a restart like a server's would.
 */
object CartStorage {
    private const val PREFS = "CartRepository"
    private const val KEY = "mockCart"

    /** Keeps [cart] as the mock bag. */
    @JvmStatic
    fun store(cart: AddressLookupResponse) {
        PrefsHelper.getPreferences(AppContextHolder.getAppContext(), PREFS)
            .edit().putString(KEY, Gson().toJson(cart)).apply()
    }

    /**
     * The kept mock bag when it is the bag [cart] names; otherwise [cart] itself, which is then
     * kept.
     */
    @JvmStatic
    fun fetch(cart: AddressLookupResponse): AddressLookupResponse {
        val json = PrefsHelper.getPreferences(AppContextHolder.getAppContext(), PREFS).getString(KEY, null)
        val stored = try {
            json?.let { Gson().fromJson(it, AddressLookupResponse::class.java) }
        } catch (e: JsonSyntaxException) {
            null
        }
        if (stored != null && stored.cartId == cart.cartId) return stored
        store(cart)
        return cart
    }
}
