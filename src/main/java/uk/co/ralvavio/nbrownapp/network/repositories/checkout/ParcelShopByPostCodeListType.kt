/*
 * Gson TypeToken subclass capturing List<ParcelShop>; it carries the same generic type as
 * ParcelShopListType under a separate class.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.checkout

import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import com.google.gson.reflect.TypeToken

class ParcelShopByPostCodeListType : TypeToken<List<ParcelShop>>()
