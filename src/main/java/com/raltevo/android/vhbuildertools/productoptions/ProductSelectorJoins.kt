package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.items
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku7

/*
 * The JVM forms (arguments, composer, changed[, default]) of the selectors in ProductSelectorsKt.kt, as their restart
 * lambdas (ColourSelectorContent, SizeSelectorWrapper ...) call them: each runs the source-level composable at the
 * composer's position. Bit i of `default` leaves argument i to the composable's own default.
 */

/** Runs source-level composable [content] at the position of the real [Composer] a JVM-form caller holds. */
@Suppress("UNCHECKED_CAST")
internal fun Composer?.runComposable(content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(checkNotNull(this), 0)

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

fun ColourChips(
    selected: Sku7?,
    colours: List<ProductBase>,
    onSelectColourClick: () -> Unit,
    composer: Composer?,
    changed: Int
) = composer.runComposable { ColourChips(selected, colours, onSelectColourClick) }

fun SizeChips(
    selected: Sku7?,
    sizes: List<NamedProduct>,
    onSelectSizeClick: () -> Unit,
    composer: Composer?,
    changed: Int
) = composer.runComposable { SizeChips(selected, sizes, onSelectSizeClick) }

fun SingleColourLabel(colour: ProductBase, composer: Composer?, changed: Int) =
    composer.runComposable { SingleColourLabel(colour) }

fun SingleSizeLabel(size: NamedProduct, composer: p, changed: Int) =
    callComposable(composer) { SingleSizeLabel(size) }

fun SizeSelector(
    selected: Sku7?,
    sizes: List<NamedProduct>,
    onSelectSizeClick: () -> Unit,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: p,
    changed: Int,
    default: Int
) = callComposable(composer) {
    SizeSelector(selected, sizes, onSelectSizeClick, if (default.isDefault(3)) Modifier else modifier ?: Modifier)
}

/** The Java facade of ProductSelectorsKt.kt as its restart lambdas name it. */
object ProductSelectorsKt {

    fun ColourSelector(
        selected: Sku7?,
        colours: List<ProductBase>,
        onSelectColourClick: () -> Unit,
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        composer: p,
        changed: Int,
        default: Int
    ) = callComposable(composer) {
        ColourSelector(selected, colours, onSelectColourClick, if (default.isDefault(3)) Modifier else modifier ?: Modifier)
    }

    /** The colour and size selectors of [productDetails] side by side ([VariantSelectors]). */
    fun OptionSelectors(
        selected: Sku7?,
        productDetails: ProductDetails,
        onSelectColourClick: () -> Unit,
        onSelectSizeClick: () -> Unit,
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        composer: p,
        changed: Int,
        default: Int
    ) = callComposable(composer) {
        VariantSelectors(
            selected,
            productDetails,
            onSelectColourClick,
            onSelectSizeClick,
            if (default.isDefault(4)) Modifier else modifier ?: Modifier
        )
    }
}

/** The decompiled button content the true-fit button draws ([DefaultButtonContent]: fit icon and default text). */
object ButtonSingletons {
    @JvmField
    val buttonContent: Function2<p, Int, Unit> = DefaultButtonContent
}

/**
 * The true-fit button ([ButtonRecomposeLambda], [ButtonPreviewLambda]): the clickable surface with the fit icon and
 * text ([ClickableSurfaceContent]) inside [modifier] (bit 0 of [default]: no modifier).
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineLauncher.ClickableButton(
    changed: Int,
    default: Int,
    composer: p,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    onClick: () -> Unit
) {
    val content = ClickableSurfaceContent(onClick).asComposable()
    callComposable(composer) {
        Box(modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier) { content() }
    }
}

/** [ProductScreenUtils.ClickableImageTile] for an image as the services give it (no image: an empty URL). */
fun com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils.ClickableImageTile(
    imageUrl: com.raltevo.android.vhbuildertools.network3.ImageUrl?,
    onClick: () -> Unit,
    composer: p,
    changed: Int
) = ClickableImageTile(
    com.raltevo.android.vhbuildertools.media.ImageItem(imageUrl?.let { "${it.baseUrl.trimEnd('/')}/${it.path.trimStart('/')}" } ?: ""),
    onClick,
    composer,
    changed
)

/** One image of the product page's image row ([ImagePagerItemContent]): the clickable image tile. */
fun com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils.ProductImageItem(
    image: com.raltevo.android.vhbuildertools.media.ProductImage,
    onClick: () -> Unit,
    composer: p,
    changed: Int
) = ClickableImageTile(image, onClick, composer, changed)

/** R8's `LazyListScope.items(count, contentType, itemContent)` with a decompiled item block ([OptionsListBuilder]). */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.foundation.lazy.LazyListScope.d(
    count: Int,
    contentType: (Int) -> Any?,
    itemContent: com.raltevo.android.vhbuildertools.r1.s
) {
    val content = (itemContent as Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, p, Int, Unit>).asComposable()
    items(count, contentType = contentType) { index -> content(this, index) }
}

/** The product page's horizontal row of images at [listState]; a tap reports the images and its index. */
@Suppress("UNUSED_PARAMETER")
fun com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils.ProductImageRow(
    listState: androidx.compose.foundation.lazy.LazyListState,
    images: List<com.raltevo.android.vhbuildertools.media.ProductImage>,
    onImageClick: (List<com.raltevo.android.vhbuildertools.media.ProductImage>, Int) -> Unit,
    composer: p,
    changed: Int
) = callComposable(composer) {
    androidx.compose.foundation.lazy.LazyRow(state = listState, content = ImageRowLambda(images, onImageClick))
}
