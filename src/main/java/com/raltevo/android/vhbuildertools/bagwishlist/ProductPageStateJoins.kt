package com.raltevo.android.vhbuildertools.bagwishlist

import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * Packs the request flows of [ProductPageViewModel] (the pending sku, whether a request is running, the skus added)
 * into one value, keeping their order.
 */
internal val RequestStateCombiner: suspend (Sku5?, Boolean, List<Sku5>) -> Triple<Sku5?, Boolean, List<Sku5>> =
    { sku, pending, added -> Triple(sku, pending, added) }

/**
 * The sheet's [ScreenState] from the view model's combined parts. The view model's sheet, detail and option flows
 * carry no product (a constant (false, null) pair and nulls), so this is [PdpStateCombiner]'s answer for a missing
 * product: [EmptyState] when the sheet's flag is set, else [EmptyState2]; the request state changes nothing there.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun ProductPageViewModel.toScreenState(
    sheetState: Pair<Boolean, Nothing?>,
    detailState: Nothing?,
    optionState: Nothing?,
    requestState: Triple<Sku5?, Boolean, List<Sku5>>,
): ScreenState = if (sheetState.first) EmptyState else EmptyState2
