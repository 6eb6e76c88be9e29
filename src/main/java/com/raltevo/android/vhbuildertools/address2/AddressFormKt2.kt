package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.e3.s
import com.raltevo.android.vhbuildertools.forms.ProductTextField
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.lookup.PostcodeLookupAddress
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.search.showAddressSearchResults
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.TextSizes
import com.raltevo.android.vhbuildertools.ui.Drawables
import com.raltevo.android.vhbuildertools.ui.TextButton
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * Shows a postcode search field while no address is chosen, and the chosen address with a Change
 * button once one is. All callbacks are nullable and are passed on unchanged.
 */
@Composable
fun PreviousAddressSection(
    address: Address?,
    onChangeClick: (() -> Unit)?,
    placeholder: String?,
    onQueryChange: ((String) -> Unit)?,
    searchResults: List<PostcodeLookupAddress>?,
    searchError: AddressSource?,
    onResultSelected: ((PostcodeLookupAddress) -> Unit)?,
    onEnterManually: (() -> Unit)?,
) {
    // Shared by the heading and the search field so both span the column's width inside its 16dp
    // side padding (the container width minus 32dp).
    val noOuterPad = Modifier.fillMaxWidth()
    Column(
        modifier = Modifier
            .background(ColorPalette.surface)
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
    ) {
        // The explanatory text appears only in the search state, not once an address is chosen.
        if (address == null) {
            Text(
                text = stringResource(AddressErrorStrings.less_than_two_years_desc),
                fontSize = TextSizes.body,
                lineHeight = packIntToLong(24),
            )
            Spacer(Modifier.height(12.dp))
        }
        Text(
            text = stringResource(AddressErrorStrings.previous_address),
            modifier = noOuterPad,
            fontWeight = FontWeight.Bold,
            fontSize = TextSizes.body,
        )
        Spacer(Modifier.height(12.dp))
        if (address == null) {
            // Single-line input capped at 200 characters. Each edit goes straight to
            // onQueryChange.
            ProductTextField(
                placeholderText = placeholder,
                onValueChange = onQueryChange,
                modifier = noOuterPad,
                trailingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                maxLength = 200,
                imeAction = s.i,
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
            // The results panel appears when there is a result list, an error, or both. With only
            // an error, an empty list is passed alongside it.
            if (searchResults != null || searchError != null) {
                showAddressSearchResults(
                    addresses = searchResults.orEmpty(),
                    errorMessage = searchError,
                    onAddressSelected = onResultSelected,
                    onManualEntry = onEnterManually,
                )
            }
        } else {
            Row {
                Column {
                    address.maskedAddress()
                }
                // The weighted spacer takes the leftover width, pushing the Change button to the
                // row's end.
                Spacer(Modifier.weight(1f))
                TextButton(
                    text = stringResource(AddressErrorStrings.change),
                    fontSize = TextSizes.link,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    onClick = onChangeClick,
                )
            }
        }
    }
}

/**
 * Opt-in is required because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemsInBagHeader(title: String, itemsInBag: String, isDocumentType: () -> Unit = {}) {
    Column(
        modifier = Modifier.background(
            ColorPalette.sheetBackground,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ),
    ) {
        Spacer(Modifier.height(8.dp))
        // Drag handle: the 56dp border fills the whole bar
        Box(
            modifier = Modifier
                .border(56.dp, Color.Gray, RoundedCornerShape(4.dp))
                .align(Alignment.CenterHorizontally)
                .height(4.dp)
                .width(56.dp),
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(ColorPalette.tickBackground, CircleShape),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The 4dp padding inside the 24dp circle leaves 16dp for the tick (24 - 2*4).
                Icon(
                    painter = painterResource(Drawables.checkbox_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(4.dp),
                    tint = ColorPalette.primary,
                )
            }

            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = TextSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = packIntToLong(28),
            )

            // Turning enforcement off stops Material from enlarging this button to the minimum
            // touch-target size, so it stays no taller than the 28sp title line.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                TextButton(text = itemsInBag, onClick = isDocumentType)
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}
