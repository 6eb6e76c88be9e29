/*
 * Captures the generic type ArrayList<PredictiveSearchItem> as a Gson TypeToken, so the element
 * type is kept at runtime.
 */
package uk.co.ralvavio.nbrownapp.screens.productSearch

import com.raltevo.android.vhbuildertools.productsearch.PredictiveSearchItem
import com.google.gson.reflect.TypeToken

class RecentSearchesListType : TypeToken<ArrayList<PredictiveSearchItem>>()
