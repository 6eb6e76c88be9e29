/*
 * Keeps native-checkout state in the NativeCheckout preferences file through PrefsHelper. It
 * stores the cart id together with the account reference it belongs to, a flag for whether the
 * synced cart is already native, and the last card choice. It also reads back a Gson-encoded
 * anonymous access token. Each call looks up the application context again from MainApplication.
 */
package com.raltevo.android.vhbuildertools.storage

import com.raltevo.android.vhbuildertools.oy.AnonymousUserAccessToken2
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.google.gson.Gson
import uk.co.ralvavio.nbrownapp.MainApplication

object NativeCheckoutPrefs {

  fun saveCartId(cartId: String?) {
    val context = MainApplication.getContext().applicationContext
    PrefsHelper.putString2(context, "NativeCheckout", "cartId", cartId)
    
    // With no user, accountRef is null, and putString with null removes the accRefForCartId key.
    val user = AuthManagerHolder.getInstance().userDataState.value as ServiceDataLayerObject?
    val accRef = user?.accountRef
    val accountRef = accRef
    val accRefContext = MainApplication.getContext().applicationContext
    PrefsHelper.putString2(accRefContext, "NativeCheckout", "accRefForCartId", accountRef)
  }

  fun saveSyncCartAlreadyNative(alreadyNative: Boolean) {
    val context = MainApplication.getContext().applicationContext
    val current = PrefsHelper.getBoolean(context, "NativeCheckout", "syncCartAlreadyNative", false)
    // Writes only when the value differs from the stored one (false if absent), so an unchanged
    // flag makes no edit.
    if (alreadyNative != current) {
      val saveContext = MainApplication.getContext().applicationContext
      PrefsHelper.putBoolean2(saveContext, "NativeCheckout", "syncCartAlreadyNative", alreadyNative)
    }
  }

  fun saveLastCardOption(accRef: String?, isGPay: Boolean) {
    val accRefContext = MainApplication.getContext().applicationContext
    PrefsHelper.putString2(accRefContext, "NativeCheckout", "lastCardOptionAccRef", accRef)

    val gPayContext = MainApplication.getContext().applicationContext
    PrefsHelper.putBoolean2(gPayContext, "NativeCheckout", "lastCardOptionIsGPay", isGPay)
  }

  /** [getAnonymousAccessToken], as a property. */
  val anonymousAccessToken: AnonymousUserAccessToken2?
    @JvmName("anonymousAccessTokenValue") get() = getAnonymousAccessToken()

  fun getAnonymousAccessToken(): AnonymousUserAccessToken2? {
    val context = MainApplication.getContext().applicationContext
    val json = PrefsHelper.getString(context, "NativeCheckout", "anonymousAccessToken", null)
    // A missing key gives null; otherwise the stored JSON is decoded into
    // AnonymousUserAccessToken2.
    return if (json != null) Gson().fromJson(json, AnonymousUserAccessToken2::class.java) else null
  }
}
