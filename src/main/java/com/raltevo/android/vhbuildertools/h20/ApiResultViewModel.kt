/*
 * Seeds an insertion-ordered map of Int-keyed results from whatever state.b returns for
 * "multipleApiResultMap", and then lets callers add results through putResult. Each putResult call
 * overwrites any entry with the same key and passes ResultWrapper(true) to resultLiveData.l.
 * Observers therefore learn only that a change happened and must read resultMap themselves.
 */
package com.raltevo.android.vhbuildertools.h20

import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult

open class ApiResultViewModel : n1 {
    val state: y0
    val resultList: List<Pair<Int, MultipleApiResult>>?
    val resultLiveData: f0<ResultWrapper<Boolean>>
    val resultMap: LinkedHashMap<Int, MultipleApiResult>
    constructor(state: y0) : super() {
        this.state = state
        // If the lookup gives null, resultList stays null and the map starts empty. The seeded
        // order follows the HashMap's iteration order, not the order in which entries were first
        // put.
        this.resultList = state.b<HashMap<Int, MultipleApiResult>>("multipleApiResultMap")?.toList()
        this.resultMap = LinkedHashMap<Int, MultipleApiResult>()
        this.resultLiveData = f0()
        if (this.resultList != null) {
            this.resultMap.putAll(this.resultList)
        }
    }

    fun putResult(mapKey: Int, data: MultipleApiResult) {
        this.resultMap.put(mapKey, data)
        this.resultLiveData.l(ResultWrapper(true))
    }
}
