/*
 * Gson TypeToken subclass that captures ArrayList<ParcelShop>, keeping the element type available
 * to a JSON parser at runtime.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.checkout

import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import com.google.gson.reflect.TypeToken

class ParcelShopArrayListType : TypeToken<ArrayList<ParcelShop>>()
