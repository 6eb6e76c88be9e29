/*
 * Holds the repository used for the FAQ request and a loading flag, and turns FaqItem entries into
 * FAQ-type LoyaltyObject rows for the adapter. The repository defaults to the LoyaltyRepository
 * singleton.
 */
package com.raltevo.android.vhbuildertools.a30

import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.lz.FaqItem
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class LoyaltyFaqViewModel(val repository: LoyaltyRepository = LoyaltyRepository.getInstance()) :
    n1() {
    /**
     * Wraps the flag in a ResultWrapper; the fragment reads it through value.
     */
    val loading = f0<ResultWrapper<Boolean>>()

    /**
     * Builds a new list each time, keeping input order and passing each question and answer into
     * the row; an empty input gives an empty list.
     */
    fun toFaqItems(faqList: List<FaqItem>): ArrayList<LoyaltyObject> {
        val list = ArrayList<LoyaltyObject>()
        for (item in faqList) {
            list.add(
                LoyaltyObject(
                    ContentType.FAQ,
                    item.question,
                    item.answer
                )
            )
        }
        return list
    }
}
