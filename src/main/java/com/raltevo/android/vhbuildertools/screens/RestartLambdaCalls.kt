@file:Suppress("UNCHECKED_CAST")

package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/*
 * The screens' composables in the compiled form their restart lambdas (rw.h, rw.j, lw.e, lw.h, qw.f0, pw.s, u00.z,
 * nw.h, nw.j, nw.k, tw.d2, v3.g, v3.k, l40.f, rw.k, u00.e0) call: the composer and its flags as trailing arguments. ComposeScreensKt.kt and
 * ComposeScreenHelpersKt.kt, which hold the compiled bodies, are out of the build; each call draws the source-level
 * form of the same composable at the composer's position. The flags only steer skipping, which the source-level
 * composable decides for itself.
 */

fun phoneContent(phone: String, composer: p, changed: Int) = callComposable(composer) { phoneContent(phone) }

/** The date-of-birth help with the helpline [phone] ([dateOfBirthSection]). */
fun DateOfBirthSection(phone: String, composer: p, changed: Int) = callComposable(composer) { dateOfBirthSection(phone) }

fun dateOfBirthTitle(resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e, composer: p, changed: Int) =
    callComposable(composer) { dateOfBirthTitle(resultBackNavigator) }

fun enterAddressManually(resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e, composer: p, changed: Int) =
    callComposable(composer) { enterAddressManually(resultBackNavigator) }

fun addressSelectionScreen(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    selectedAddressId: String,
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    composer: p,
    changed: Int,
) = callComposable(composer) { addressSelectionScreen(navigator, selectedAddressId, resultBackNavigator) }

fun ExitConfirmationDialog(resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e, composer: p, changed: Int) =
    callComposable(composer) { ExitConfirmationDialog(resultBackNavigator) }

fun ExitDialog(onResult: Function1<*, *>, composer: p, changed: Int) =
    callComposable(composer) { ExitDialog(onResult as (Any?) -> Unit) }

/** The added-to-bag sheet; the callbacks in the compiled order (see the source-level [shoppingBagScreen]). */
fun shoppingBagScreen(
    itemsInBag: String,
    onContinueShoppingClick: Function0<*>,
    onBagClick: Function0<*>,
    onProductClick: Function2<*, *, *>,
    onAddToWishlist: Function1<*, *>,
    onRemoveFromWishlist: Function1<*, *>,
    onScroll: Function1<Boolean, *>,
    items: List<*>,
    composer: p,
    changed: Int,
) = callComposable(composer) {
    shoppingBagScreen(
        itemsInBag,
        { onContinueShoppingClick() },
        { onBagClick() },
        onProductClick as (Product, Int) -> Unit,
        onAddToWishlist as (Product) -> Unit,
        onRemoveFromWishlist as (Product) -> Unit,
        { scrolling -> onScroll(scrolling) },
        items as List<Product>,
    )
}

/** The credit brand top bar; bit 1 of [defaults] leaves the back arrow out. */
fun creditBrandHeader(creditBrandName: String, onNavigateBack: Function0<*>?, composer: p, changed: Int, defaults: Int) =
    callComposable(composer) {
        com.raltevo.android.vhbuildertools.components.creditBrandHeader(
            creditBrandName,
            (onNavigateBack as Function0<Unit>?)?.takeIf { defaults and 2 == 0 },
        )
    }

fun creditLimitAndApr(creditLimit: String, apr: String, composer: p, changed: Int) =
    callComposable(composer) { com.raltevo.android.vhbuildertools.components.creditLimitAndApr(creditLimit, apr) }

/** The top bar's back arrow ([com.raltevo.android.vhbuildertools.nw.e.b_3]) as an icon button running [onNavigateBack]. */
fun backButton(onNavigateBack: Function0<*>, composer: p, changed: Int) {
    val icon = com.raltevo.android.vhbuildertools.nw.e.b_3.asComposable()
    callComposable(composer) { IconButton(onClick = { onNavigateBack() }) { icon() } }
}

/**
 * The box the dialogs' shimmer placeholder lays its [content] out in: each child at the top left, as large as the
 * largest ([com.raltevo.android.vhbuildertools.v3.j.a]). Bit 0 of [defaults] leaves [modifier] empty.
 */
fun ShimmerContainer(
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    content: Function2<*, *, *>,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    val resolvedModifier: Modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    val body = (content as Function2<p, Int, Unit>).asComposable()
    callComposable(composer) {
        Layout(content = body, modifier = resolvedModifier, measurePolicy = com.raltevo.android.vhbuildertools.v3.j.a)
    }
}

/** The divider between accordion items: a grey line indented 16 dp from the start. */
fun DividerRenderer(composer: p, changed: Int) = callComposable(composer) {
    Divider(
        modifier = Modifier.padding(start = 16.dp),
        color = com.raltevo.android.vhbuildertools.b2.c0.unpack(com.raltevo.android.vhbuildertools.d50.a.d),
    )
}

/**
 * The added-to-bag sheet's two actions side by side in equal widths: "Continue shopping" (a bold text button,
 * [onContinueShopping]) and "Go to bag" (the primary button, [onGoToBag]). Bit 2 of [defaults] leaves [modifier] empty.
 */
fun bagActionButtons(
    onContinueShopping: Function0<*>,
    onGoToBag: Function0<*>,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    val resolvedModifier: Modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
    callComposable(composer) {
        Row(resolvedModifier, verticalAlignment = Alignment.CenterVertically) {
            // Colour, size and decoration of the text button at their defaults (bits 3 to 5).
            com.raltevo.android.vhbuildertools.k40.j.r(
                "Continue shopping", Modifier.weight(1f), com.raltevo.android.vhbuildertools.d3.t0.y0, 0L, 0L, null,
                onContinueShopping, currentJ1Composer, 0, 56,
            )
            com.raltevo.android.vhbuildertools.k40.h.i("Go to bag", Modifier.weight(1f), null, onGoToBag, currentJ1Composer, 0, 4)
        }
    }
}
