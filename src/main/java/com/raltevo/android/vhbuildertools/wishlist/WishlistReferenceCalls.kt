package com.raltevo.android.vhbuildertools.wishlist

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.mainscreen.MainActivityIntents
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.product.VariantOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import kotlin.coroutines.Continuation

/*
 * The names the wishlist screen's compiled callbacks (NavigateTo*Reference, SkuDetailsLambda, ShowProgressAction,
 * LifecycleActionCoroutine, WishlistLazyColumnBuilder ...) call things by, joined to what the tree holds.
 */

/** The host activity's [Navigator] ([BaseActivity.navigator]). */
internal fun BaseActivity.screen(): Navigator = navigator

/** The host activity's [Navigator] ([BaseActivity.navigator]). */
internal fun BaseActivity.navigator(): Navigator = navigator

/** Selects the bag tab ([MainActivity.selectBagTab]; [fromHome]: back to the tab's page first). */
internal fun MainActivity.openBag(fromHome: Boolean) = selectBagTab(fromHome)

/** The main screen's intent with no message and no page to open ([MainActivityIntents.createIntent]). */
internal fun MainActivity.Companion.createIntent(context: Context): Intent = MainActivityIntents.createIntent(context)

/** The main screen's intent with no message and no page to open ([MainActivityIntents.createIntent]). */
internal fun MainActivity.Companion.createIntentWithDefaults(context: Context): Intent =
    MainActivityIntents.createIntent(context)

/** The product code of a saved item's sku (its [Sku5.value]). */
internal val Sku5.sku5: String
    get() = value

/**
 * The screen's progress indicator: [ProgressController.show] with `true` shows it over the whole screen (the
 * screen's [uk.co.ralvavio.nbrownapp.ui.LoadingView]s), `false` hides it.
 */
internal fun BaseActivity.progressController(): ProgressController = ProgressController(this)

/** Shows or hides the loading views of [activity]'s content. */
internal class ProgressController(private val activity: BaseActivity) {
    /** [message] is not shown: the loading view has no text. */
    fun show(visible: Boolean, @Suppress("UNUSED_PARAMETER") message: String?) {
        fun apply(view: android.view.View) {
            if (view is uk.co.ralvavio.nbrownapp.ui.LoadingView) {
                view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) apply(view.getChildAt(i))
        }
        activity.findViewById<android.view.View?>(android.R.id.content)?.let { apply(it) }
    }
}

/**
 * The variant the saved item has selected, as the compiled add-to-bag callback reads it: the option's Sku7
 * ([VariantOption.sku7], the code the product's variants are matched by), not a price.
 */
internal val VariantOption.price: Sku7
    get() = sku7

/**
 * [ObserveWithLifecycleAction] as the compiled launcher builds it (with its continuation, null at the start): the
 * block launched in the owner's scope, collecting [flow] while the owner is at least [minActiveState].
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun <T> ObserveWithLifecycleAction(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    action: suspend (T) -> Unit,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect { action(it) }
}

/** LazyListScope.items(count, contentType = .., itemContent) under its shrunk name. */
internal fun LazyListScope.d(
    count: Int,
    contentType: (Int) -> Any?,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
) = items(count, contentType = contentType, itemContent = itemContent)

/** The top bar's account button: [AccountIconContent] in an icon button running [onClick]. */
@Composable
internal fun IconActionButton(onClick: () -> Unit) =
    androidx.compose.material.IconButton(onClick = onClick) { AccountIconContent() }

/**
 * Adds a saved item's selected [variant] to the bag through [addToBag] (the host activity's addToBag) and reports
 * the result ([WishlistViewModel.moveItemToBagAction]).
 */
internal class AddVariantToBagCoroutine(
    private val addToBag: suspend (Sku7, String, Float, String) -> Any?,
    private val variant: uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails.Variant,
    private val product: uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails,
    private val viewModel: WishlistViewModel,
    private val item: WishlistItem,
) {
    suspend operator fun invoke() =
        viewModel.moveItemToBagAction({ sku7, sku9, price, offerNumber -> addToBag(sku7, sku9, price, offerNumber) }, variant, product, item)
}
