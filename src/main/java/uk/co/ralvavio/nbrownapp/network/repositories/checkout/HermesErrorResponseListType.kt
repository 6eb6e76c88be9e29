/*
 * Gson TypeToken subclass capturing ArrayList<HermesErrorResponse>, so an array of error objects
 * can be parsed with element types intact.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.checkout

import com.raltevo.android.vhbuildertools.parcelshop.model.HermesErrorResponse
import com.google.gson.reflect.TypeToken

class HermesErrorResponseListType : TypeToken<ArrayList<HermesErrorResponse>>()
