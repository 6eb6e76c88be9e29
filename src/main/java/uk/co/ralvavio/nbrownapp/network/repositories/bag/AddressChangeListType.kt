/*
 * Gson TypeToken subclass that keeps the full List<AddressChange> type available at runtime for
 * deserialising.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.bag

import com.raltevo.android.vhbuildertools.visibility.AddressChange
import com.google.gson.reflect.TypeToken

class AddressChangeListType : TypeToken<List<AddressChange>>()
