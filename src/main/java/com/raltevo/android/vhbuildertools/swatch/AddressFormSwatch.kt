package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.h10.ThumbnailProduct
import com.raltevo.android.vhbuildertools.h10.ThumbnailVariant
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.shop2.e
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import uk.co.ralvavio.nbrownapp.utils.Sku

/** A colour choice of the colour sheet: the product options [ColourListBuilder] and [ColourSheetContent] list. */
typealias Colour = ProductBase

/**
 * One row of the colour list (source-level form of ComposeScreensKt's colourSelector): an in-stock colour
 * ([ThumbnailProduct]) is a clickable row of its thumbnail and name ([com.raltevo.android.vhbuildertools.v00.l])
 * reporting the tap with that colour; a sold-out one ([ThumbnailVariant]) the same row greyed with the out-of-stock
 * label and no click; any other product draws nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColourListRow(colour: Colour, onClick: (Colour) -> Unit) {
    when (colour) {
        is ThumbnailProduct -> {
            val content = remember(colour) { com.raltevo.android.vhbuildertools.v00.l(colour).asComposable() }
            Surface(onClick = { onClick(colour) }, content = content)
        }
        is ThumbnailVariant -> OutOfStockRow(colour)
        else -> Unit
    }
}

/** A sold-out colour: thumbnail and name, then the out-of-stock label at the row's end, on the grey background. */
@Composable
private fun OutOfStockRow(colour: ThumbnailVariant) {
    val thumbnail = colour.thumbnailUrl
    val url = thumbnail.baseUrl.trimEnd('/') + "/" + thumbnail.path.trimStart('/')
    val fontSize = textUnitOf(com.raltevo.android.vhbuildertools.d50.l.d)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(c0.unpack(com.raltevo.android.vhbuildertools.d50.a.d), RectangleShape)
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(url, colour.name, Modifier.height(42.dp).aspectRatio(1f), ContentScale.Crop)
        Text(colour.name, fontSize = fontSize)
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(com.raltevo.android.vhbuildertools.q00.d.out_of_stock),
            color = c0.unpack(com.raltevo.android.vhbuildertools.d50.a.e),
            fontSize = fontSize,
        )
    }
}

/** The colour sheet's body ([ColourSheetContent]) drawn in the sheet's column. */
@Composable
fun ColumnScope.ColourSheetContent(colourOptions: List<Colour>, resultBackNavigator: e) =
    ColourSheet(colourOptions, resultBackNavigator).invoke(this, currentJ1Composer, 0)

/** The sheet body class under a second name, so the call above cannot resolve to the function itself. */
private typealias ColourSheet = ColourSheetContent

/** The sku's text, the result the colour sheet sends back. */
internal val Sku.id: String get() = value
