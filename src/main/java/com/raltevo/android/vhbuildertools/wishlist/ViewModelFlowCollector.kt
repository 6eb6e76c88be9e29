/*
 * Sits between a flow and its collector: each emitted value is taken as a list of Sku, paired with
 * details by the view model, then passed on to the delegate.
 */
package com.raltevo.android.vhbuildertools.wishlist

import kotlinx.coroutines.flow.FlowCollector

class ViewModelFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: WishlistViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only that the value is a List, so an element of the wrong type fails
        // later, not here.
        val list = value as List<uk.co.ralvavio.nbrownapp.utils.Sku>
        val pairSkusWithDetails = viewModel.pairSkusWithDetails(list)
        this.delegate.emit(pairSkusWithDetails)
    }
}
