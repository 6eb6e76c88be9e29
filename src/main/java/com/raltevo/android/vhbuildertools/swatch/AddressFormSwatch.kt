package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.screens.colourSelector
import com.raltevo.android.vhbuildertools.shop2.e
import uk.co.ralvavio.nbrownapp.utils.Sku

/** A colour choice of the colour sheet: the product options [ColourListBuilder] and [ColourSheetContent] list. */
typealias Colour = ProductBase

/** One row of the colour list: [colourSelector] for [colour], reporting the tap with that colour (as [ColourListBuilder]). */
@Composable
fun ColourListRow(colour: Colour, onClick: (Colour) -> Unit) =
    colourSelector(colour, { onClick(colour) }, currentJ1Composer, 8)

/** The colour sheet's body ([ColourSheetContent]) drawn in the sheet's column. */
@Composable
fun ColumnScope.ColourSheetContent(colourOptions: List<Colour>, resultBackNavigator: e) =
    ColourSheet(colourOptions, resultBackNavigator).invoke(this, currentJ1Composer, 0)

/** The sheet body class under a second name, so the call above cannot resolve to the function itself. */
private typealias ColourSheet = ColourSheetContent

/** The sku's text, the result the colour sheet sends back. */
internal val Sku.id: String get() = value
