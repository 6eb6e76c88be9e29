/*
 * Gson TypeToken subclass whose superclass records List<ParcelShop> so the element type survives
 * erasure at runtime.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.checkout

import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import com.google.gson.reflect.TypeToken

class ParcelShopListType : TypeToken<List<ParcelShop>>()
