/*
 * Persists the recent-search list as a JSON array in a preferences file, through PrefsHelper and
 * Gson. loadList reads the stored string and parses it into PredictiveSearchItem objects. saveList
 * drops unnamed items and repeated names, caps the count, and writes the result under the same
 * file and key. load and save only forward to these two.
 */
package com.raltevo.android.vhbuildertools.productsearch

import android.content.Context
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.google.gson.reflect.TypeToken

class RecentSearchesRepository {
    companion object {
        private const val RECENT_PREDICTIVE_RESULTS = "RECENT_PREDICTIVE_RESULTS_VERSION_2KEY"
        private const val RECENT_SEARCHES_FILE_NAME = "RECENT_SEARCHES_FILE_NAME_B"
        /**
         * Upper bound on stored entries; saveList trims everything past it.
         */
        private const val RECENT_SEARCH_MAX_COUNT = 10
    }

    fun loadList(context: Context): ArrayList<PredictiveSearchItem> {
        val predictiveResultsListJson =
            PrefsHelper.getString(context, RECENT_SEARCHES_FILE_NAME, RECENT_PREDICTIVE_RESULTS, "[]")
        return GsonProvider.gson().fromJson(
            predictiveResultsListJson,
            object : TypeToken<ArrayList<PredictiveSearchItem>>() {}.type
        )
    }

    fun saveList(context: Context, list: ArrayList<PredictiveSearchItem>) {
        val filteredList = ArrayList<PredictiveSearchItem>()
        for (searchItem in list) {
            if (searchItem.name.isNotEmpty()) {
                filteredList.add(searchItem)
            }
        }

        // Keep only the first item for each name
        val uniqueNamesSet = hashSetOf<String>()
        val uniqueList = ArrayList<PredictiveSearchItem>()
        for (item in filteredList) {
            // HashSet.add returns false for a name already seen, so the earlier entry wins: names
            // [a, b, a, c] become [a, b, c].
            if (uniqueNamesSet.add(item.name)) {
                uniqueList.add(item)
            }
        }

        // With 12 unique items this keeps indices 0 to 9; with 3 it keeps all 3.
        val sublist = uniqueList.subList(0, kotlin.math.min(uniqueList.size, RECENT_SEARCH_MAX_COUNT))

        val recentPredictiveResultsJson = GsonProvider.gson().toJson(sublist)
        PrefsHelper.putString2(context, RECENT_SEARCHES_FILE_NAME, RECENT_PREDICTIVE_RESULTS, recentPredictiveResultsJson)
    }

    /** [loadList]. */
    fun load(context: Context): ArrayList<PredictiveSearchItem> = loadList(context)

    /** [saveList]. */
    fun save(context: Context, list: ArrayList<PredictiveSearchItem>) = saveList(context, list)
}
