/*
 * Shows a bottom-sheet form for typing an address by hand, checks it and passes the result to a
 * callback. onCreateView nests the form binding inside a generic sheet container. onViewCreated
 * fills the view model's label (titleField) and visibility (statusField) states and, when a saved
 * address or suggestion was assigned beforehand, the input states, then submits at once.
 * submitAddress checks inputField against statusField, writes messages into errorField, rebuilds
 * the error summary, and on success builds AddressDetails, hands it to callback and dismisses. The
 * public vars must be assigned before onViewCreated runs to take effect.
 */
package com.raltevo.android.vhbuildertools.addressentry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.raltevo.android.vhbuildertools.address3.ErrorActionListener
import com.raltevo.android.vhbuildertools.address4.AddressFormViewModel
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.bottomsheet.BaseBottomSheetFragment
import com.raltevo.android.vhbuildertools.cart.DialogUtils
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.databinding.ViewDataBinding
import com.raltevo.android.vhbuildertools.fragment.viewModels
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.model.AddressDetails
import com.raltevo.android.vhbuildertools.types.AddressFormat
import com.raltevo.android.vhbuildertools.types.AddressFormatType
import com.raltevo.android.vhbuildertools.types.CountryCode
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import uk.co.ralvavio.nbrownapp.ui.ErrorBoxContentView
import java.util.Locale

class AddressManualDialogFragment : BaseBottomSheetFragment() {

    /**
     * Single source of labels, visibility, inputs and error texts, read by the form layout through
     * viewModelState.
     */
    private val viewModel: AddressFormViewModel by viewModels()

    /**
     * Address form binding; lateinit, so touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressBinding: BottomSheetBindingBase
    /**
     * Outer sheet binding whose contentContainer hosts the address form.
     */
    lateinit var rootBinding: BottomSheetDialogBinding
    val subscriptions = DialogUtils()
    /**
     * Receives the built AddressDetails after a submit with no errors; lateinit, so it must be set
     * before such a submit or that call throws.
     */
    lateinit var callback: AddressSelectionCallback
    /**
     * Chooses the form variant: true shows generic line and city labels, hides house number, name
     * and flat and shows a country spinner; false shows a street form with county and country
     * hidden. It is also bound to the form's enabled flag.
     */
    var showLineOneFields = false
    /**
     * When non-null at onViewCreated, its non-empty fields prefill the form and a submit runs
     * immediately; it takes priority over savedAddressSuggestion.
     */
    var savedAddress: AddressDetails? = null
    /**
     * Used for prefill only when savedAddress is null; it carries no house number, name or flat
     * fields.
     */
    var savedAddressSuggestion: BillingAddress? = null

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        rootBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.bottomsheet_containter,
            container,
            false
        )

        // Inflated with no parent so it can be added to contentContainer below; a view that
        // already has a parent cannot be added to another.
        addressBinding = ViewDataBinding.inflateInternal(
            layoutInflater,
            LayoutIds.fragment_address_manual_dialog,
            null,
            false,
            null
        ) as BottomSheetBindingBase

        // Lets the bound observable values refresh while this fragment's view is alive.
        addressBinding.lifecycleOwner = viewLifecycleOwner
        rootBinding.contentContainer.addView(addressBinding.root)

        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound before the label and visibility states are written below, so the
        // layout picks up each write.
        addressBinding.viewModelState = viewModel
        addressBinding.enabled = showLineOneFields
        val vm = viewModel
        val context = requireContext()
        val isCellPhoneVariant = showLineOneFields

        // ** Title default values for fields **
        with(vm.titleField) {
            if (isCellPhoneVariant) {
                addressLine1State.value = context.getString(StringResources.address_line1)
                townOrCityState.value = context.getString(StringResources.address_city)
            } else {
                addressLine1State.value = context.getString(StringResources.address_street)
                townOrCityState.value = context.getString(StringResources.address_town_or_city)
            }
        }

        // ** Field visibility states **
        with(vm.statusField) {
            // submitAddress validates only fields whose state is exactly "VISIBLE"; "OPTIONAL" and
            // "GONE" fields are never reported as empty.
            if (isCellPhoneVariant) {
                houseNumberState.value = "GONE"
                houseNameState.value = "GONE"
                flatNumberState.value = "GONE"
                addressLine1State.value = "VISIBLE"
                addressLine2State.value = "OPTIONAL"
                addressLine3State.value = "GONE"
                // With the Irish format, county becomes required and town optional; otherwise town
                // is required and county optional.
                val isIrish = FeatureFlags.addressFormat() == AddressFormat.IRISH
                townOrCityState.value = if (isIrish) "OPTIONAL" else "VISIBLE"
                countyState.value = if (isIrish) "VISIBLE" else "OPTIONAL"
                countryState.value = "VISIBLE"
                postCodeState.value = "VISIBLE"
            } else {
                // House number, name and flat are all "VISIBLE" here, but submitAddress only fails
                // when all three are empty together.
                houseNumberState.value = "VISIBLE"
                houseNameState.value = "VISIBLE"
                flatNumberState.value = "VISIBLE"
                addressLine1State.value = "VISIBLE"
                addressLine2State.value = "OPTIONAL"
                addressLine3State.value = "GONE"
                townOrCityState.value = "VISIBLE"
                countyState.value = "GONE"
                countryState.value = "GONE"
                postCodeState.value = "VISIBLE"
            }
        }

        // The country spinner is set up only in the variant that shows country; the postcode label
        // is set only in the other branch.
        if (viewModel.statusField.countryState.value == "VISIBLE") {
            addressBinding.infoView.countrySpinner.adapter = ArrayAdapter(
                requireContext(),
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                CountryCode.values().map { it.displayName }
            )
            // Entries follow CountryCode declaration order, and the first one starts selected.
            addressBinding.infoView.countrySpinner.setSelection(0)
            addressBinding.infoView.countrySpinner.onItemSelectedListener = CountrySpinnerListener(this)
        } else {
            if (FeatureFlags.addressFormat() == AddressFormat.IRISH) {
                viewModel.titleField.postCodeState.value =
                    getString(StringResources.address_eircode)
            } else {
                viewModel.titleField.postCodeState.value =
                    getString(StringResources.address_postcode)
            }
        }

        addressBinding.titleView.titleText.setText(
            getString(StringResources.address_enter_manually_title)
        )

        addressBinding.primaryButton.setOnClickListener {
            this.submitAddress()
        }

        // Each saved field is copied only when non-null and non-empty, so blanks leave the form
        // value unchanged. The submit that follows closes the dialog for a complete address or
        // shows errors for an incomplete one.
        if (savedAddress != null) {
            viewModel.retryLimit = 1
            savedAddress?.flatNumber?.let {
                if (it.isNotEmpty()) viewModel.inputField.flatNumberState.value = savedAddress?.flatNumber
            }
            savedAddress?.houseNumber?.let {
                if (it.isNotEmpty()) viewModel.inputField.houseNumberState.value = savedAddress?.houseNumber
            }
            savedAddress?.houseName?.let {
                if (it.isNotEmpty()) viewModel.inputField.houseNameState.value = savedAddress?.houseName
            }
            savedAddress?.addressLine1?.let {
                if (it.isNotEmpty()) viewModel.inputField.addressLine1State.value = savedAddress?.addressLine1
            }
            savedAddress?.addressLine2?.let {
                if (it.isNotEmpty()) viewModel.inputField.addressLine2State.value = savedAddress?.addressLine2
            }
            savedAddress?.addressLine3?.let {
                if (it.isNotEmpty()) viewModel.inputField.addressLine3State.value = savedAddress?.addressLine3
            }
            savedAddress?.townOrCity?.let {
                if (it.isNotEmpty()) viewModel.inputField.townOrCityState.value = savedAddress?.townOrCity
            }
            savedAddress?.county?.let {
                if (it.isNotEmpty()) viewModel.inputField.countyState.value = savedAddress?.county
            }
            savedAddress?.postCode?.let {
                if (it.isNotEmpty()) viewModel.inputField.postCodeState.value = savedAddress?.postCode
            }
            savedAddress?.country?.let {
                if (it.isNotEmpty()) viewModel.inputField.countryState.value = savedAddress?.country
            }

            submitAddress()

        } else if (savedAddressSuggestion != null) {
            viewModel.retryLimit = 1
            // Here vm names the BillingAddress, not the view model. line1, county, country and
            // postalcode are checked as non-null strings, while line2 and city may be null.
            savedAddressSuggestion?.let { vm ->
                if (vm.line1.isNotEmpty())
                    viewModel.inputField.addressLine1State.value = vm.line1
                if (!vm.line2.isNullOrEmpty())
                    viewModel.inputField.addressLine2State.value = vm.line2
                if (!vm.city.isNullOrEmpty())
                    viewModel.inputField.townOrCityState.value = vm.city
                if (vm.county.isNotEmpty())
                    viewModel.inputField.countyState.value = vm.county
                if (vm.country.isNotEmpty())
                    viewModel.inputField.countryState.value = vm.country
                if (vm.postalcode.isNotEmpty())
                    viewModel.inputField.postCodeState.value = vm.postalcode
            }

            // In the street variant this submit always fails the house/flat check, since a
            // suggestion fills none of those three fields.
            submitAddress()
        }
    }

    override fun getTheme(): Int {
        return StyleResources.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener receives this fragment so it can act on it once the dialog is shown.
        dialog.setOnShowListener(DialogShowListener(this))

        return dialog
    }

    /**
     * Null or blank messages add nothing. That is why the single-space errors for house number and
     * name colour their rows without adding entries to the summary. The row's y position goes to
     * the action listener together with the row view.
     */
    fun showError(view: View, y: Int, error: String?) {
        if (!error.isNullOrBlank()) {
            val errorView = ErrorBoxContentView(requireContext())
            errorView.showMessage(error, ErrorActionListener(view, this, y, 1))
            addressBinding.statusView.errorContainer.addView(errorView)
        }
    }

    /**
     * Validates the visible fields, refreshes the on-screen errors and finishes only when every
     * check passes. The error UI is rebuilt on each call, so repeated presses replace earlier
     * messages instead of stacking them.
     */
    fun submitAddress() {
        val vm = viewModel
        var addressDetails: AddressDetails? = null

        val context = context
        // Without a context no validation runs and addressDetails stays null, so the summary below
        // is rebuilt from the previous errorField values and the dialog stays open.
        if (context != null) {

            val isCellPhoneVariant = showLineOneFields

            vm.apply {
                val statusField = vm.statusField
                val inputField = vm.inputField
                val errorField = vm.errorField
                var hasError = false

                // Fails only when all three house fields are visible and empty. For example, a
                // house name alone is enough to pass. In the line-one variant all three are GONE,
                // so this check is skipped.
                if (statusField.houseNumberState.value == "VISIBLE" &&
                    inputField.houseNumberState.value.isNullOrEmpty() &&
                    statusField.houseNameState.value == "VISIBLE" &&
                    inputField.houseNameState.value.isNullOrEmpty() &&
                    statusField.flatNumberState.value == "VISIBLE" &&
                    inputField.flatNumberState.value.isNullOrEmpty()
                ) {
                    // House name, house number or flat number is required
                    errorField.apply {
                        houseNumberState.value = " " // Space, color error
                        houseNameState.value = " "
                        flatNumberState.value = context.getString(StringResources.address_error_house_or_flat)
                    }
                    hasError = true
                } else {
                    errorField.apply {
                        houseNumberState.value = ""
                        houseNameState.value = ""
                        flatNumberState.value = ""
                    }
                }

                // Each field check below writes "" on success or a message on failure and sets
                // hasError; the message wording depends on the variant.
                errorField.addressLine1State.value = if (statusField.addressLine1State.value == "VISIBLE" && inputField.addressLine1State.value.isNullOrEmpty()) {
                    if (isCellPhoneVariant) {
                        hasError = true
                        context.getString(StringResources.address_error_address)
                    } else {
                        hasError = true
                        context.getString(StringResources.address_error_street)
                    }
                } else {
                    ""
                }

                errorField.addressLine2State.value = if (statusField.addressLine2State.value == "VISIBLE" && inputField.addressLine2State.value.isNullOrEmpty()) {
                    hasError = true
                    context.getString(StringResources.address_error_address)
                } else {
                    ""
                }

                errorField.addressLine3State.value = if (statusField.addressLine3State.value == "VISIBLE" && inputField.addressLine3State.value.isNullOrEmpty()) {
                    hasError = true
                    context.getString(StringResources.address_error_address)
                } else {
                    ""
                }

                errorField.townOrCityState.value = if (statusField.townOrCityState.value == "VISIBLE" && inputField.townOrCityState.value.isNullOrEmpty()) {
                    if (isCellPhoneVariant) {
                        hasError = true
                        context.getString(StringResources.address_error_city)
                    } else {
                        hasError = true
                        context.getString(StringResources.address_error_town_or_city)
                    }
                } else {
                    ""
                }

                errorField.countyState.value = if (statusField.countyState.value == "VISIBLE" && inputField.countyState.value.isNullOrEmpty()) {
                    hasError = true
                    context.getString(StringResources.address_error_county)
                } else {
                    ""
                }

                // The message is formatted with the current postcode label in lower case, so it
                // names the field as the user sees it. It falls back to "" when no label is set.
                errorField.postCodeState.value = if (statusField.postCodeState.value == "VISIBLE" && inputField.postCodeState.value.isNullOrEmpty()) {
                    val addressField = vm.titleField.postCodeState.value ?: ""
                    hasError = true
                    String.format(context.getString(StringResources.address_error_postcode), addressField.lowercase(Locale.ENGLISH))
                } else {
                    ""
                }

                errorField.countryState.value = if (statusField.countryState.value == "VISIBLE" && inputField.countryState.value.isNullOrEmpty()) {
                    hasError = true
                    String.format(context.getString(StringResources.address_error_country))
                } else {
                    ""
                }

                // Counts failing key fields, from 0 to 3: first line (or the flat/house group in
                // the street variant), town and postcode. For example, an empty house group with
                // town filled and postcode empty gives 1 + 0 + 1 = 2.
                formStateData.value = (if (isCellPhoneVariant) {
                    !errorField.addressLine1State.value.isNullOrEmpty()
                } else {
                    !errorField.flatNumberState.value.isNullOrEmpty()
                }).let {
                    (if (it) 1 else 0) + (if (!errorField.townOrCityState.value.isNullOrEmpty()) 1 else 0) + (if (!errorField.postCodeState.value.isNullOrEmpty()) 1 else 0)
                }

                if (!hasError) {
                    // In the line-one variant a null country falls back to the Irish or UK code,
                    // depending on the format flag; in the street variant it falls back to "".
                    val countryCode = if (isCellPhoneVariant) {
                        inputField.countryState.value ?: if (
                            FeatureFlags.addressFormat() == AddressFormat.IRISH) CountryCode.IRISH.code else CountryCode.UK.code
                    } else {
                        inputField.countryState.value ?: ""
                    }
                    // Look up the country matching the selected code
                    val country = countryCode.takeIf { it.isNotEmpty() }?.let {
                        CountryCode.values().find { cc -> cc.code == it }
                    }
                    // Optional lines stay nullable while required ones are defaulted to ""; every
                    // result is marked suggested with the DELIVERY format code.
                    addressDetails = AddressDetails(
                        flatNumber = inputField.flatNumberState.value,
                        houseNumber = inputField.houseNumberState.value,
                        houseName = inputField.houseNameState.value,
                        addressLine1 = inputField.addressLine1State.value ?: "",
                        addressLine2 = inputField.addressLine2State.value,
                        addressLine3 = inputField.addressLine3State.value,
                        townOrCity = inputField.townOrCityState.value ?: "",
                        county = inputField.countyState.value,
                        postCode = inputField.postCodeState.value ?: "",
                        country = country?.displayName ?: "",
                        countryCode = countryCode,
                        addressFormatType = AddressFormatType.DELIVERY.code,
                        isSuggested = true,
                    )
                }
            }
        }

        val errorField = viewModel.errorField

        vm.apply {
            // Old summary entries are cleared first so each submit shows only the current errors.
            addressBinding.statusView.errorContainer.removeAllViews()

            showError(addressBinding.infoView.houseNumberRow.root, addressBinding.infoView.houseNumberRow.root.y.toInt(), errorField.houseNumberState.value)
            showError(addressBinding.infoView.houseNameRow.root, addressBinding.infoView.houseNameRow.root.y.toInt(), errorField.houseNameState.value)
            showError(addressBinding.infoView.flatNumberRow.root, addressBinding.infoView.flatNumberRow.root.y.toInt(),errorField.flatNumberState.value)
            showError(addressBinding.infoView.addressLine1Row.root, addressBinding.infoView.addressLine1Row.root.y.toInt(), errorField.addressLine1State.value)
            showError(addressBinding.infoView.addressLine2Row.root, addressBinding.infoView.addressLine2Row.root.y.toInt(), errorField.addressLine2State.value)
            showError(addressBinding.infoView.addressLine3Row.root, addressBinding.infoView.addressLine3Row.root.y.toInt(), errorField.addressLine3State.value)
            showError(addressBinding.infoView.townOrCityRow.root, addressBinding.infoView.townOrCityRow.root.y.toInt(),errorField.townOrCityState.value)
            showError(addressBinding.infoView.countyRow.root, addressBinding.infoView.countyRow.root.y.toInt(),errorField.countyState.value)
            showError(addressBinding.infoView.postCodeRow.root, addressBinding.infoView.postCodeRow.root.y.toInt(), errorField.postCodeState.value)
            showError(addressBinding.infoView.countrySpinner, addressBinding.infoView.countrySpinner.y.toInt(), errorField.countryState.value)

            // Derived from the summary views themselves, so it reflects the messages actually
            // shown rather than the local hasError flag.
            val hasErrors = addressBinding.statusView.errorContainer.childCount > 0
            vm.isLoading.value = hasErrors

            // Scroll up to the error summary
            if (hasErrors) {
                // Scrolls the form so the error summary is in view.
                addressBinding.scrollView.scrollTo(0, addressBinding.statusView.root.y.toInt())
            }
        }

        // The callback runs before dismiss, so the result is delivered while the fragment is still
        // attached.
        if(addressDetails != null) {
            callback.onAddressSelected(addressDetails)

            dismiss()
        }
    }
}
