/*
 * Holds a service and an account trading title ID so that the title is submitted only when invoke
 * runs. invoke builds a header map with one entry, then calls submitTradingTitle with the ID, the
 * mobile app channel value and that map.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.channel.SiteChannel
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.text.StringFormatter

class TradingTitleSubmitLambda(
    private val paymentTransactionService: PaymentTransactionService,
    private val accountTradingTitleId: String
) : () -> Any? {
    override fun invoke(): Any? {
        val excludedHeaderHashMap = HashMap<String, String>()

        // The feature flag is read on every invoke, so toggling feature_newMidDetailsService
        // switches this header between DPS and PTS from the next call on.
        excludedHeaderHashMap.put(
            "X-NBA-Mid-Details-Service",
            if (StringFormatter.isFeatureEnabled(
                    AppContextHolder.context,
                    "feature_newMidDetailsService"
                )
            ) "DPS" else "PTS"
        )

        return paymentTransactionService.service.submitTradingTitle(
            accountTradingTitleId,
            SiteChannel.MOBILE_APP.value,
            excludedHeaderHashMap
        )
    }
}
