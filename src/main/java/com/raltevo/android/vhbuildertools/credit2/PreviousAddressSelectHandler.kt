/*
 * Navigation-result callback that passes a chosen previous address to the view model; results
 * other than SuccessResult are ignored.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.shop2.SuccessResult
import uk.co.ralvavio.nbrownapp.utils.Address

internal class PreviousAddressSelectHandler(
    private val viewModel: CreditCheckViewModel,
) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        // The cast requires the success value to be an Address.
        if (result is SuccessResult) viewModel.onPreviousAddressSelected(result.value as Address)
    }
}
