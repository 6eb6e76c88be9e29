/*
 * Coroutine body that sends NetworkError into the view model's errorChannel through e; the scope
 * it receives is unused.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.common.NetworkError
import kotlinx.coroutines.CoroutineScope
class NetworkErrorEffect(
    private val viewModel: com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorChannel.e(NetworkError)
    }
}
