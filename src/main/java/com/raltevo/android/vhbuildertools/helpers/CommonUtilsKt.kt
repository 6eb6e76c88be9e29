package com.raltevo.android.vhbuildertools.helpers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.addresssearch.SearchResultRow
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher
import com.raltevo.android.vhbuildertools.bag2.DividerComponent
import com.raltevo.android.vhbuildertools.bag2.HeaderComponent
import com.raltevo.android.vhbuildertools.bag2.ParagraphComponent
import com.raltevo.android.vhbuildertools.bag2.PdpComponent
import com.raltevo.android.vhbuildertools.bag2.RowComponent
import com.raltevo.android.vhbuildertools.htmltext.HtmlText
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource

/** Painter of the drawable [id] (vector drawables included). */
@Composable
fun loadVectorPainter(@DrawableRes id: Int): Painter = painterResource(id)

/** [loadVectorPainter] as compiled code calls it, at the position of [composer]. */
fun loadVectorPainter(composer: p, @DrawableRes id: Int): Painter =
    callComposableForResult(composer) { painterResource(id) }

/**
 * One address search result as a full-width clickable row ([SearchResultRow]: the entry's text, then an arrow
 * when it is a container); a tap runs [onClick]. Drawn at the position of [composer].
 */
@Suppress("UNUSED_PARAMETER")
fun AddressEntry.showModalSheet(onClick: () -> Unit, composer: p, changed: Int) {
    val row = SearchResultRow(this).asComposable()
    callComposable(composer) {
        Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) { row() }
    }
}

/**
 * The product details components one under another: headers as bold section titles, paragraphs
 * as HTML text whose links go to [onLinkClick], rows as name-value pairs and dividers as rules.
 */
@Composable
internal fun showPdpComponents(pdpComponents: List<PdpComponent>, onLinkClick: (WebViewLauncher) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (component in pdpComponents) {
            when (component) {
                is HeaderComponent -> CommonUtilsKt.showSectionTitle(component.header)
                is ParagraphComponent -> CommonUtilsKt.showLinkText(component.paragraphText, onLinkClick)
                is RowComponent -> CommonUtilsKt.showDetailRow(component.rowName, component.rowValue)
                DividerComponent -> CommonUtilsKt.showDivider()
            }
        }
    }
}

/** Shared composables of the product details and address search screens, under the file facade's name. */
object CommonUtilsKt {

    /** See the top-level [loadVectorPainter]. */
    @Composable
    fun loadVectorPainter(@DrawableRes id: Int): Painter = painterResource(id)

    /** Painter of the drawable [id], at the position of [composer]. */
    fun painterResource(composer: p, @DrawableRes id: Int): Painter =
        callComposableForResult(composer) { androidx.compose.ui.res.painterResource(id) }

    /** A section title: bold text, full width, 16dp at the sides and 8dp above and below. */
    @Composable
    fun showSectionTitle(title: String) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold,
        )
    }

    /** A full-width rule between sections, 8dp above and below. */
    @Composable
    fun showDivider() {
        Divider(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
    }

    /** HTML [text], full width with 16dp at the sides and 8dp below; tapped links go to [onLinkClick]. */
    @Composable
    fun showLinkText(text: String, onLinkClick: (WebViewLauncher) -> Unit) {
        HtmlText(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            html = text,
            onLinkClick = onLinkClick,
        )
    }

    /** A name-value row: the name takes the free width, the value follows it. */
    @Composable
    fun showDetailRow(rowName: String, rowValue: String) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = rowName, modifier = Modifier.weight(1f))
            Text(text = rowValue, fontWeight = FontWeight.Bold)
        }
    }

    /** See the top-level [showModalSheet]. */
    fun showModalSheet(searchResult: AddressEntry, onClick: () -> Unit, composer: p, changed: Int) =
        searchResult.showModalSheet(onClick, composer, changed)

    /** See the top-level [showPdpComponents]. */
    @Composable
    internal fun showPdpComponents(pdpComponents: List<PdpComponent>, onLinkClick: (WebViewLauncher) -> Unit) =
        com.raltevo.android.vhbuildertools.helpers.showPdpComponents(pdpComponents, onLinkClick)

    /** The product details components with their links left untapped. */
    @Composable
    internal fun showProductDetails(pdpComponents: List<PdpComponent>) =
        com.raltevo.android.vhbuildertools.helpers.showPdpComponents(pdpComponents) {}

    /**
     * The address search failure for [searchError] (connection or service message) with the
     * "enter address manually" link that runs [onEnterAddressManuallyClick], at the position of [composer].
     */
    @Suppress("UNUSED_PARAMETER")
    fun showErrorBanner(searchError: AddressSource?, onEnterAddressManuallyClick: () -> Unit, composer: p, changed: Int) {
        callComposable(composer) {
            Column { AddressSearchErrorContent(searchError ?: AddressSource.GENERIC, onEnterAddressManuallyClick) }
        }
    }

    /** See the compiled-call [com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults]. */
    fun showAddressSearchResults(
        searchResults: List<AddressEntry>,
        searchError: AddressSource?,
        onSearchResultSelected: (AddressEntry) -> Unit,
        onEnterAddressManuallyClick: () -> Unit,
        modifier: Modifier?,
        composer: p?,
        changed: Int,
        default: Int,
    ) = com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults(
        searchResults, searchError, onSearchResultSelected, onEnterAddressManuallyClick, modifier, composer, changed, default,
    )
}
