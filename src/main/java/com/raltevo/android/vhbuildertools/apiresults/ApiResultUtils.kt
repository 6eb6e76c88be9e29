package com.raltevo.android.vhbuildertools.apiresults

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject

/** What the delivery page's multi-load handler (checkout2.MultiApiResultsHandler) asks of the loads' results. */
object ApiResultUtils {

    /** The failures among [results], in the order the loads were recorded. */
    @JvmStatic
    fun getFailedResults(results: Map<Int, MultipleApiResult>): List<ApiFailObject> =
        results.values.filter { it.status == ApiResultType.FAIL }.mapNotNull { it.apiFailObject }

    /**
     * How the bag's lines [current] differ from the [previous] ones kept before the bag was fetched again:
     * -1 a line went, 1 a line came or changed, 0 none ([ApiResultUtilsCompanion.compareCartItems]). Only a
     * list of cart entries can be compared; anything else (the view model keeps the lines' keys in this
     * tree) counts as no change.
     */
    @JvmStatic
    fun checkBasketChanges(current: List<ApiCartEntry?>?, previous: List<*>?): Int {
        if (previous == null || previous.any { it != null && it !is ApiCartEntry }) return 0
        return ApiResultUtilsCompanion.compareCartItems(current, previous.filterIsInstance<ApiCartEntry>())
    }
}
