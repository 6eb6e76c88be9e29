/*
 * Starts the bag fetch with loading shown, list notification on and no reservation, wiring
 * InitFetchBagCallback so the same shouldUpdateApiResult flag governs how the result is reported.
 */
package com.raltevo.android.vhbuildertools.checkout

import kotlinx.coroutines.CoroutineScope

public class InitFetchBagLauncher(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.basket.fetchBag(
            callback = InitFetchBagCallback(viewModel, shouldUpdateApiResult),
            themeConfiguration = true,
            notifyList = true,
            isReservation = false,
            showLoading = true
        )
    }
}
