/*
 * Declares a Guava TypeToken subclass whose superclass keeps the generic type
 * ArrayList<EditableAddress> readable at runtime despite erasure.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.address

import com.raltevo.android.vhbuildertools.editaddress.EditableAddress
import com.google.common.reflect.TypeToken

class AddressListType : TypeToken<ArrayList<EditableAddress>>()
