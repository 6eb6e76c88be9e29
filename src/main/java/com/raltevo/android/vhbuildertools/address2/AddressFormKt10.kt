package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.components.MessageBanner
import com.raltevo.android.vhbuildertools.components.PrimaryButton
import com.raltevo.android.vhbuildertools.e3.s
import com.raltevo.android.vhbuildertools.manualaddress.AddressSelectedHandler
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressComposables
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressErrorsContent
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressFlatNumberChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressFormContent
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressHouseNameChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressHouseNumberChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressLine1Change
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressLine2Change
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressPostcodeChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressTownChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressUiState
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressViewModel
import com.raltevo.android.vhbuildertools.manualaddress.UseThisAddressClickAction
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.screenenvironment.LocalScreenEnvironment
import com.raltevo.android.vhbuildertools.shop2.e
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun ManualAddressContent(
    uiState: ManualAddressUiState,
    onManualAddressFieldChange: Function2<*, *, Unit>,
    onUseThisAddressClick: () -> Unit
) {
    // Read once here so the banner's content lambda gets the same environment as the rest of the
    // form.
    val screenEnvironment = LocalScreenEnvironment.current
    // Padding comes after verticalScroll, so the insets are inside the scrolled content and scroll
    // away with it instead of staying fixed.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Field messages below show at any error level; the summary banner is added only once the
        // level reaches 2.
        if (uiState.fieldErrors.level >= 2) {
            MessageBanner(
                ErrorLevel.ERROR,
                title = ManualAddressComposables.errorBannerTitle,
                content = { ManualAddressErrorsContent(uiState, screenEnvironment) }
            )
        }
        // Address and error flags come from the same state snapshot, so each field's value and its
        // error always belong to the same emission.
        val address = uiState.address
        val fieldErrors = uiState.fieldErrors
        // House number and house name are only marked; the message shows under the flat number
        ProductScreenUtils.TextInputField(
            value = address.houseNumber,
            onValueChange = ManualAddressHouseNumberChange(onManualAddressFieldChange),
            width = 96.dp,
            label = ManualAddressComposables.houseNumberLabel,
            supportingText = if (fieldErrors.houseOrFlat) "" else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.houseName,
            onValueChange = ManualAddressHouseNameChange(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.houseNameLabel,
            supportingText = if (fieldErrors.houseOrFlat) "" else null,
            textFieldExtraInfo = true
        )
        // This field alone carries the shared houseOrFlat message; house number and house name
        // pass an empty string so they show the error state without repeating the text.
        ProductScreenUtils.TextInputField(
            value = address.flatNumber,
            onValueChange = ManualAddressFlatNumberChange(onManualAddressFieldChange),
            width = 96.dp,
            label = ManualAddressComposables.flatNumberLabel,
            supportingText = if (fieldErrors.houseOrFlat) stringResource(AddressErrorStrings.address_error_house_or_flat) else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.addressLine1,
            onValueChange = ManualAddressLine1Change(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.addressLine1Label,
            supportingText = if (fieldErrors.street) stringResource(AddressErrorStrings.address_error_street) else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.addressLine2,
            onValueChange = ManualAddressLine2Change(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.addressLine2Label,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.town,
            onValueChange = ManualAddressTownChange(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.townLabel,
            supportingText = if (fieldErrors.town) stringResource(AddressErrorStrings.address_error_town_or_city) else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.postcode,
            onValueChange = ManualAddressPostcodeChange(onManualAddressFieldChange),
            width = 96.dp,
            label = ManualAddressComposables.postcodeLabel,
            supportingText = if (fieldErrors.postcode) stringResource(AddressErrorStrings.manual_address_error_postcode) else null,
            keyboardType = s.i,
            textFieldExtraInfo = true
        )
        PrimaryButton(
            text = stringResource(AddressErrorStrings.use_this_address),
            modifier = Modifier.fillMaxWidth(),
            onClick = onUseThisAddressClick
        )
        // The column padding has no bottom inset, so this spacer supplies it: 24dp from spacedBy
        // plus 16dp here leaves 40dp below the button.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun ManualAddressScreen(
    viewModel: ManualAddressViewModel = hiltViewModel(),
    resultBackNavigator: e<Address>
) {
    // The result navigator is wrapped so the chosen Address reaches it through the plain callback
    // that ManualAddressForm takes.
    ManualAddressForm(viewModel, AddressSelectedHandler(resultBackNavigator))
}

@Composable
fun ManualAddressForm(
    viewModel: ManualAddressViewModel = hiltViewModel(),
    onUseThisAddressClick: Function1<Address, Unit>
) {
    // collectAsState recomposes this form on every state emission, and the field and click
    // handlers are rebuilt on each pass.
    ManualAddressContent(
        viewModel.state.collectAsState().value,
        ManualAddressFormContent(viewModel),
        UseThisAddressClickAction(viewModel, onUseThisAddressClick)
    )
}
