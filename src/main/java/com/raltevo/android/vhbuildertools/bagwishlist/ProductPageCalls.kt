package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import uk.co.ralvavio.nbrownapp.utils.Sku5

// The product sheet's names for members the tree holds under other names.

/** [CoroutineLauncher.launch] with the block named `action`, as the wishlist effect passes it. */
internal fun CoroutineLauncher.launch(scope: CoroutineScope, action: suspend CoroutineScope.() -> Unit): Job =
    launch(scope, block = action)

/**
 * The view model's add-to-bag step: takes [sku] off the wishlist ([updateWishlist], the decompiled
 * coroutine's body under its lambda class's name).
 */
internal suspend fun UpdateWishlistCoroutine(viewModel: ProductPageViewModel, sku: Sku5) =
    updateWishlist(viewModel, sku)

/** The failure text of a [com.raltevo.android.vhbuildertools.status.LoadedStatus] (its message). */
internal val com.raltevo.android.vhbuildertools.status.LoadedStatus.errorMessage: String?
    get() = message
