package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType

/**
 * Callback that, each time it is invoked, records a SCREEN_VIEW event through the payment method
 * fragment's analytics service.
 */
class TrackScreenAction(
    private val paymentMethodFragment: PaymentMethodFragment
) : Function0<Unit> {
    override fun invoke() {
        paymentMethodFragment.analyticsService.track(AnalyticsEventType.SCREEN_VIEW)
    }
}
