package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.common.NetworkError
import com.raltevo.android.vhbuildertools.compose2.l0

class NetworkErrorEffect(
    private val viewModel: com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
) : suspend (l0) -> Unit {
    /**
     * Sends NetworkError to errorChannel and ignores the scope argument.
     */
    override suspend fun invoke(scope: l0) {
        viewModel.errorChannel.e(NetworkError)
    }
}
