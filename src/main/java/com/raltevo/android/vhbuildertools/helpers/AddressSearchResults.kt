package com.raltevo.android.vhbuildertools.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.screens.DrawableResId
import com.raltevo.android.vhbuildertools.screens.StringResId
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.TextSizes

/**
 * The results area under an address search field. With no [error] yet it shows the keep-typing
 * hint; with one it shows the error message (connection or service) and an "enter address
 * manually" link. The result rows follow when there is no error, or when there are results
 * despite it: one row per entry ("text, description", an arrow on containers to search within),
 * a divider after each, then the "can't see your address? enter manually" button, shown even
 * when the list is empty. Tapping a row hands its entry to [onAddressSelected]; both manual-entry
 * actions call [navigateToAddresses].
 */
@Composable
fun showAddressSearchResults(
    addresses: List<AddressEntry>,
    error: AddressSource?,
    onAddressSelected: (AddressEntry) -> Unit,
    navigateToAddresses: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (error == null) {
            Text(
                text = stringResource(StringResId.keep_typing),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(ColorPalette.hintBackgroundColor.toULong()))
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                color = ColorPalette.hintTextColor,
                fontWeight = FontWeight.Medium,
            )
        } else {
            AddressSearchErrorContent(error, navigateToAddresses)
        }
        if (error == null || addresses.isNotEmpty()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                for (entry in addresses) {
                    AddressSearchResultRow(entry) { onAddressSelected(entry) }
                    Divider(color = Color(ColorPalette.dividerColor.toULong()))
                }
            }
            TextButton(onClick = navigateToAddresses) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(StringResId.cant_see_your_address))
                        append("  ")
                        withStyle(SpanStyle(color = Color(AppColors.linkColor.toULong()), fontWeight = FontWeight.Bold)) {
                            append(stringResource(StringResId.enter_manually))
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    fontSize = textUnitOf(TextSizes.body),
                )
            }
        }
    }
}

/**
 * [showAddressSearchResults] for a list of entries, with the failure kind as [addressSource]
 * (null while there is none).
 */
@Composable
@JvmName("showAddressSearchResultsOfList")
fun List<AddressEntry>.showAddressSearchResults(
    addressSource: AddressSource?,
    onAddressSelected: (AddressEntry) -> Unit,
    onManualEntryClick: () -> Unit,
    modifier: Modifier = Modifier,
) = showAddressSearchResults(this, addressSource, onAddressSelected, onManualEntryClick, modifier)

/**
 * [showAddressSearchResults] as compiled code calls it, with the composer and its changed and
 * default masks: a null [modifier] (or a set bit 0 in [default]) means the plain [Modifier].
 */
fun showAddressSearchResults(
    addresses: List<AddressEntry>,
    error: AddressSource?,
    onAddressSelected: (AddressEntry) -> Unit,
    navigateToAddresses: () -> Unit,
    modifier: Modifier?,
    composer: p?,
    changed: Int,
    default: Int,
) {
    val used = if (modifier == null || (default and 0x10) != 0) Modifier else modifier
    callComposable(requireNotNull(composer)) {
        showAddressSearchResults(addresses, error, onAddressSelected, navigateToAddresses, used)
    }
}

/** The failure message for [error] and the underlined link that starts manual entry. */
@Composable
internal fun AddressSearchErrorContent(error: AddressSource, onEnterManually: () -> Unit) {
    Text(
        text = stringResource(
            if (error == AddressSource.NETWORK) StringResId.address_search_network_error
            else StringResId.address_search_service_error
        )
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(StringResId.enter_address_manually),
        modifier = Modifier.clickable(onClick = onEnterManually),
        color = ColorPalette.linkColor,
        fontWeight = FontWeight.Medium,
        textDecoration = TextDecoration.Underline,
    )
}

/** One result: "text, description", then an arrow when the entry is a container to open. */
@Composable
private fun AddressSearchResultRow(entry: AddressEntry, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = "${entry.text}, ${entry.description}",
            modifier = Modifier.weight(1f),
            color = Color(AppColors.textColor.toULong()),
            fontSize = textUnitOf(TextSizes.body),
        )
        if (entry is ContainerSearchItem) {
            Icon(
                painter = painterResource(DrawableResId.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.CenterVertically),
            )
        }
    }
}
