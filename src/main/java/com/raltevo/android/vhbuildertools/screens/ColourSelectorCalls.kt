package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.h10.ThumbnailProduct
import com.raltevo.android.vhbuildertools.h10.ThumbnailVariant
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.swatch.ColourListRow

/*
 * The colour list's rows as the swatch package calls them (ColourItemPreview, ColourListBuilder, SwatchButtonContent,
 * SwatchLabelContent): [ColourListRow] (swatch/AddressFormSwatch.kt), the source-level form of ComposeScreensKt.kt's
 * colourSelector / colourButton / outOfStockLabel. ComposeScreensKt.kt is out of the build; its JVM-form colourSelector
 * has the same signature as the one here, so this one goes when that file comes in.
 */

/** A colour's row at the position of the decompiled [composer]: in stock it is tappable ([onClick]), sold out greyed. */
@Suppress("UNUSED_PARAMETER")
fun colourSelector(colour: ProductBase, onClick: Function0<*>, composer: p, changed: Int) =
    callComposable(composer) { ColourListRow(colour) { onClick() } }

/** An in-stock colour: its thumbnail and name; a tap runs [onClick]. */
@Composable
fun colourButton(colour: ThumbnailProduct, onClick: () -> Unit) = ColourListRow(colour) { onClick() }

/** A sold-out colour: thumbnail and name greyed, with the out-of-stock label. */
@Composable
fun outOfStockLabel(colour: ThumbnailVariant) = ColourListRow(colour) { }

/** [colourButton] in the compiled form its restart lambda (v00.m) calls. */
@Suppress("UNUSED_PARAMETER")
fun colourButton(colour: ThumbnailProduct, onClick: Function0<*>, composer: p, changed: Int) =
    callComposable(composer) { ColourListRow(colour) { onClick() } }

/** [outOfStockLabel] in the compiled form its restart lambda (v00.n) calls. */
@Suppress("UNUSED_PARAMETER")
fun outOfStockLabel(colour: ThumbnailVariant, composer: p, changed: Int) =
    callComposable(composer) { ColourListRow(colour) { } }
