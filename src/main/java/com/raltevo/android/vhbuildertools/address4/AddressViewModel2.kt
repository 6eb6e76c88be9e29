/*
 * Holds the state of an address form (a recipient, a searched and confirmed address, and its error
 * texts) and turns lookup results into an AddressDetails2 for the checkout. The field holders and
 * most flags are read from savedState in the constructor and init, under the same "address_" keys
 * and prefixes that saveState writes back. Typed text reaches findAddresses through the delayed
 * runnable in scheduleTextUpdate, or through search. onFindResultSelected either asks for one
 * address by id or searches again inside a container. applyRetrievedAddress and
 * setConfirmedAddress fill confirmedAddressDetails, which validateAddressFields and
 * buildSelectedAddress then check, and saveAddress sends a given address to the cart.
 */
package com.raltevo.android.vhbuildertools.address4

import android.content.Context
import android.os.Handler
import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.address.AddressRecord
import com.raltevo.android.vhbuildertools.address.AddressSelection
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.address6.AddressRepositoryFactory
import com.raltevo.android.vhbuildertools.address6.FindAddressLambda
import com.raltevo.android.vhbuildertools.address6.RetrieveAddressLambda
import com.raltevo.android.vhbuildertools.addresstype.AddressFormatType
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.visibility.RecipientState
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.injection.LayoutResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.loqate.AddressDetailsItem
import com.raltevo.android.vhbuildertools.loqate.AddressList
import com.raltevo.android.vhbuildertools.loqate.AddressResultList
import com.raltevo.android.vhbuildertools.loqate.AddressSuggestion
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.compose2.b1
import com.raltevo.android.vhbuildertools.compose2.m0

class AddressViewModel2(state: y0) : n1() {
    private val savedState: y0 = state
    /**
     * Both service handles come from getInstance calls at construction, so findAddresses,
     * onFindResultSelected and saveAddress all use the same searcher and cart configuration.
     */
    internal val addressService: AddressBook = AddressRepositoryFactory.getInstance()
    internal val configuration: CheckoutCartService = ApiClientHolder.getInstance()

    // Public properties for access by other classes
    var isDirty: Boolean = false
    /**
     * Has no initializer here; init assigns it from savedState, so the id survives only through
     * the "address_addressId" key.
     */
    var addressId: String?
    var isBillingAddress: Boolean = state.b<Boolean>("address_isBillingAddress") ?: false
    lateinit var inputFields: RecipientState
    lateinit var errorFields: RecipientState
    /**
     * Holds the comma-free, line-broken text that setFullAddressText builds; validateAddressFields
     * treats it being empty as "no address chosen".
     */
    var fullAddressConfirmed: f0<String> = state.c("address_fullAddressConfirmed")
    var confirmedAddressDetails: AddressDetails2?
    var isErrorBoxVisible: f0<Boolean> = state.d("address_isErrorBoxVisible", false, true)
    /** The error box observers' name for [isErrorBoxVisible]. */
    val errorsVisible: f0<Boolean> get() = isErrorBoxVisible
    var isFullAddressEditable: f0<Boolean> = state.d("address_isFullAddressEditable", true, true)
    var isFullAddressSuggestionVisible: f0<Boolean> = state.d("address_isFullAddressSuggestionVisible", false, true)
    var isNewAddress: f0<Boolean> = state.d("address_isNewAddress", true, true)
    var findResult: AddressResultList? = null
    var addressRecord: AddressRecord? = null
    /** The save callbacks' name for [addressRecord]. */
    var selectedAddress: AddressRecord?
        get() = addressRecord
        set(value) { addressRecord = value }

    // Events
    var navigationEvent: f0<ResultWrapper<Any?>> = f0()
    var addressConfirmedEvent: f0<ResultWrapper<Any?>> = f0()
    var messageEvent: f0<ResultWrapper<Any?>> = f0()
    var loadingEvent: f0<ResultWrapper<Any?>> = f0()
    /** The result handlers' name for the progress flag ([progressEvent]), which they clear. */
    val loadingState get() = progressEvent
    var dialogEvent: f0<ResultWrapper<Any?>> = f0()
    var suggestionEvent: f0<ResultWrapper<Any?>> = f0()
    var progressEvent: f0<ResultWrapper<Any?>> = f0()
    var resetEvent: f0<ResultWrapper<Any?>> = f0()
    var refreshEvent: f0<ResultWrapper<Any?>> = f0()

    // Non-public properties (used internally)
    private val debounceDelayMillis = 500L
    /**
     * Incremented before each delayed post, so the first scheduleTextUpdate call hands 1 to its
     * runnable, the second 2, and so on.
     */
    internal var requestCounter = 0
    internal var savedText: String? = null

    // Initialization block
    init {
        // Property initializers above and this block run in source order, so inputFields and
        // errorFields are set here before any method can use them.
        addressId = savedState.b<String>("address_addressId")
        // Input and error holders share one savedState and differ only by key prefix; saveState
        // must call both for either set of fields to be written back.
        inputFields = RecipientState(savedState, "fieldInput")
        errorFields = RecipientState(savedState, "fieldError")
        confirmedAddressDetails = savedState.b<AddressDetails2>("address_confirmedAddressDetails")
    }

    /**
     * Save the current field details to the [savedState].
     * */
    fun saveState() {
        inputFields.saveState()
        errorFields.saveState()
        // The key strings here must match those read in the initializers and init, or a value
        // written here is never read back.
        savedState.f(isBillingAddress, "address_isBillingAddress")
        savedState.f(fullAddressConfirmed.d(), "address_fullAddressConfirmed")
        savedState.f(confirmedAddressDetails, "address_confirmedAddressDetails")
        savedState.f(isErrorBoxVisible.d(), "address_isErrorBoxVisible")
        savedState.f(isFullAddressEditable.d(), "address_isFullAddressEditable")
        savedState.f(isFullAddressSuggestionVisible.d(), "address_isFullAddressSuggestionVisible")
        savedState.f(isNewAddress.d(), "address_isNewAddress")
    }

    /**
     * Clear the field error messages.
     * */
    fun clearFieldErrors() {
        // Only these three error holders are reset; the input values are left as they are.
        errorFields.recipientState.k("")
        errorFields.fullAddressState.k("")
        errorFields.addressDescriptionState.k("")
    }

    /**
     * Validate the required fields for address, and report any errors.
     * */
    fun validateAddressFields(context: Context?) {
        // With a null context no error text can be looked up, so nothing is changed, not even
        // stale errors.
        context?.let {
            // Billing addresses have no recipient, so its error is neither set nor cleared in that
            // mode.
            if (!isBillingAddress) {
                errorFields.recipientState.k(
                    when {
                        inputFields.recipientState.d().isNullOrEmpty() -> context.getString(StringResources.address_error_recipient)
                        else -> ""
                    }
                )
            }
            errorFields.fullAddressState.k(
                when {
                    // Branches are tried in order; the first match picks the message. A missing
                    // confirmed text or missing details always gives the "empty" message, whatever
                    // the edit flag says.
                    fullAddressConfirmed.d().isNullOrEmpty() || confirmedAddressDetails == null -> {
                        if (isBillingAddress) {
                            context.getString(StringResources.payment_billing_address_empty)
                        } else {
                            context.getString(StringResources.address_error_delivery_address_empty)
                        }
                    }
                    // Still editable with nothing typed is also reported as empty.
                    isFullAddressEditable.d() == true && inputFields.fullAddressState.d().isNullOrEmpty() -> {
                        if (isBillingAddress) {
                            context.getString(StringResources.payment_billing_address_empty)
                        } else {
                            context.getString(StringResources.address_error_delivery_address_empty)
                        }
                    }

                    // Editable with text typed means the user has text that was never confirmed;
                    // setConfirmedAddress and applyRetrievedAddress set the flag false, so a
                    // confirmed address reaches the else branch and gets "".
                    isFullAddressEditable.d() == true -> {
                        if (isBillingAddress) {
                            context.getString(StringResources.payment_billing_address_unconfirm)
                        } else {
                            context.getString(StringResources.address_error_delivery_address_unconfirm)
                        }
                    }

                    else -> ""
                }
            )
        }
    }

    /**
     * Build the address selection based on input fields and confirmed address details.
     * */
    fun buildSelectedAddress(): AddressSelection? {
        // This local shadows the selectedAddress property; the property is not touched here.
        var selectedAddress: AddressSelection? = null
        val recipient = inputFields.recipientState.d()
        if (!recipient.isNullOrEmpty()) {
            // An empty or null description falls back to the literal "addressLabel", so a
            // selection never carries a blank description.
            val descriptionState = inputFields.addressDescriptionState.d().let {
                if (it.isNullOrEmpty()) "addressLabel" else it
            }
            val addressDetails = confirmedAddressDetails
            // Returns null unless the recipient is non-empty and an address was confirmed; either
            // missing gives null.
            if (addressDetails != null) {
                selectedAddress = AddressSelection(
                    recipient = recipient,
                    addressDescription = descriptionState,
                    addressDetails = addressDetails
                )
            }
        }
        return selectedAddress
    }

    /**
     * Set the confirmed address to the view.
     * */
    fun setConfirmedAddress(addressDetails: AddressDetails2) {
        confirmedAddressDetails = addressDetails
        setFullAddressText(AddressFormatter.formatAddress(addressDetails, false))
        isFullAddressSuggestionVisible.k(false)
        isFullAddressEditable.k(false)
        // Clears the typed query once the confirmed text replaces it, which keeps
        // validateAddressFields from taking the "unconfirmed" branch.
        inputFields.fullAddressState.k("")
    }

    /**
     * Fetch the address suggestion from the service for the input address query.
     * */
    /** The result handlers' name for [isDirty]: a lookup is in progress. */
    var isSearching: Boolean
        get() = isDirty
        set(value) { isDirty = value }

    /** [findAddresses], under the name the result handlers call. */
    fun search(requestId: Int, input: String, container: String) = findAddresses(requestId, input, container)

    /**
     * The callback is given the query, container and requestId with this view model; requestId 0
     * is what onFindResultSelected passes when drilling into a container.
     */
    fun findAddresses(requestId: Int, input: String, container: String) {
        val callback = FindSuggestAddressCallback(this, input, container, requestId)
        val service = addressService
        val searcher = service.searcher
        searcher.enqueue(FindAddressLambda(searcher, input, container), callback, AddressResultList::class.java)
    }

    /**
     * Retrieve the address from the service for the selected address suggestion,
     * or search inside the selected container.
     * */
    fun onFindResultSelected(loqateFind: AddressSuggestion) {
        // Sets the progress flag before either request so both paths start from the same state.
        progressEvent.k(ResultWrapper(true))
        // Only the exact, case-sensitive type "Address" is fetched by id; any other type is
        // treated as a container and searched again with its text and id.
        if (loqateFind.type == "Address") {
            val id = loqateFind.id
            val callback = SuggestAddressCallback(this, id)
            val service = addressService
            val searcher = service.searcher
            searcher.enqueue(RetrieveAddressLambda(searcher, id), callback, AddressList::class.java)
        } else {
            findAddresses(0, loqateFind.text, loqateFind.id)
        }
    }

    /**
     * Convert the retrieved address into the confirmed address details.
     * */
    fun applyRetrievedAddress(loqateRetrieve: AddressDetailsItem, isAddress: Boolean) {
        // Hides suggestions and locks the full-address field before filling details, the same end
        // state that setConfirmedAddress produces.
        isFullAddressSuggestionVisible.k(false)
        isFullAddressEditable.k(false)
        setFullAddressText(loqateRetrieve.fullAddress)
        // When isAddress is true the sub-building is dropped; otherwise values longer than 7
        // characters have the listed words removed before the 7 limit is passed to
        // AddressFormatter.truncate.
        val subBuilding = if (isAddress) null else loqateRetrieve.subBuilding.run {
            // Example: "Apartment 12" (12 chars) becomes " 12", then "12". "Flat 3" is only 6
            // chars, so it is just trimmed and keeps "Flat". The replace calls are case-sensitive,
            // so "flat" stays.
            if (length > 7) {
                AddressFormatter.truncate(7, this.replace("Office","")
                    .replace("Suite","")
                    .replace("Unit","")
                    .replace("Room","")
                    .replace("House","")
                    .replace("Apartment","")
                    .replace("Block","")
                    .replace("Flat","").trim())
            } else {
                trim()
            }
        }
        // Fields with no isAddress value are left null in that mode; the limits differ per field
        // and mode (for example town 50 vs 30, postcode 10 vs 8).
        val building = if (isAddress) null else AddressFormatter.truncate(4, loqateRetrieve.building)
        val line1 = when {
            isAddress -> null
            loqateRetrieve.subBuilding.isEmpty() && loqateRetrieve.line1.isEmpty() && loqateRetrieve.building.isEmpty() && loqateRetrieve.organisation.isNotEmpty() -> {
                // Line1 from organisation logic
                AddressFormatter.truncate(54, loqateRetrieve.organisation)
            }

            else -> AddressFormatter.truncate(54, loqateRetrieve.line1)
        }
        val line2 = AddressFormatter.truncate(
            if (isAddress) 60 else 36,
            if (isAddress) {
                // The organisation wins over line1 as prefix. Example: organisation "Acme", line2
                // "Park Rd" gives "Acme , Park Rd", with limit 60.
                val prefix = when {
                    loqateRetrieve.organisation.isNotEmpty() -> "${loqateRetrieve.organisation} , "
                    loqateRetrieve.line1.isNotEmpty() -> "${loqateRetrieve.line1} , "
                    else -> ""
                }
                prefix + loqateRetrieve.line2
            } else loqateRetrieve.addressLines
        )
        val line3 = if (isAddress) AddressFormatter.truncate(60, loqateRetrieve.line3) else null
        val buildingName = if (isAddress) null else AddressFormatter.truncate(30, loqateRetrieve.buildingName)
        // The alternate locality is a fallback only when isAddress is true; otherwise an empty
        // locality stays empty.
        val town = AddressFormatter.truncate(
            if (isAddress) 50 else 30,
            loqateRetrieve.locality.ifEmpty { if (isAddress) loqateRetrieve.altLocality else "" }
        )
        val postcode = AddressFormatter.truncate(if (isAddress) 10 else 8, loqateRetrieve.postcode)
        val country = if (isAddress) null else loqateRetrieve.country
        val county = loqateRetrieve.county
        val countryISO = loqateRetrieve.countryIso
        // Every detail built here is marked as a delivery type, including billing ones.
        val addressType = AddressFormatType.DELIVERY.value
        confirmedAddressDetails = AddressDetails2(
            subBuilding = subBuilding,
            building = building,
            line1 = line1,
            line2 = line2,
            line3 = line3,
            buildingName = buildingName,
            town = town,
            country = country,
            postcode = postcode,
            county = county,
            countryISO = countryISO,
            addressType = addressType,
            addressLineFormat = true
        )
        if (LayoutResources.layout_address_suggestion == LayoutResources.layout_address_recipient) {
            errorFields.recipientState.emitAndClear()
        } else {
            errorFields.fullAddressState.emitAndClear()
        }
        val needsUserPrompt = if (isBillingAddress) {
            confirmedAddressDetails?.line1.isNullOrEmpty() ||
                    confirmedAddressDetails?.postcode.isNullOrEmpty() ||
                    confirmedAddressDetails?.town.isNullOrEmpty()
        } else {
            // && binds tighter than ||, so this is (line2, county and buildingName all empty) or
            // postcode empty or locality empty.
            confirmedAddressDetails?.line2.isNullOrEmpty() &&
                    confirmedAddressDetails?.county.isNullOrEmpty() &&
                    confirmedAddressDetails?.buildingName.isNullOrEmpty() ||
                    confirmedAddressDetails?.postcode.isNullOrEmpty() ||
                    confirmedAddressDetails?.locality.isNullOrEmpty()
        }
        if (needsUserPrompt) {
            addressConfirmedEvent.l(ResultWrapper(confirmedAddressDetails))
        }
    }

    /**
     * Set formatted address to the full address by adding line breaks.
     * */
    fun setFullAddressText(orgString: String) {
        // Splits on every comma and trims each part. Example: "1 High St, Leeds , LS1 1AA" becomes
        // three lines "1 High St", "Leeds", "LS1 1AA"; a trailing comma leaves an empty last line.
        val addressWithNewLines = orgString
            .split(',')
            .joinToString(separator = "\n", transform = String::trim)
        fullAddressConfirmed.k(addressWithNewLines)
    }

    /**
     * Save the confirmed address details to the user in the checkout cart.
     * */
    fun saveAddress(addressId: String, recipient: String, addressDetails: AddressDetails2) {
        progressEvent.k(ResultWrapper(true))
        // A null cart id becomes "" through orEmpty, so the site address is always built.
        val siteAddress = AddressFormatter.toSiteAddress(configuration.cartId().orEmpty(), addressId, recipient, addressDetails)
        // The update work is passed as a lambda, together with this view model, the site address,
        // id and details.
        c.q(
            m0.a(b1.b),
            null,
            null,
            { UpdateDeliveryAddressCoroutine(this@AddressViewModel2, siteAddress, addressId, addressDetails).run() },
            3
        )
    }

    /**
     * Debounces rapid address-suggestion requests.
     *
     * Each call increments an internal request counter and posts a [SuggestionRunnable]
     * that runs after `debounceDelayMillis` with the new counter value.
     *
     * @param requestId the caller-supplied identifier for this request;
     * @param text the raw user-entered text.
     */
    fun scheduleTextUpdate(requestId: Int, text: CharSequence) {
        // Pre-increment stores the new count before it is handed on, so each pending runnable
        // carries a distinct number in order of the calls.
        val currentRequestId = ++requestCounter
        Handler().postDelayed(
            SuggestionRunnable(this, currentRequestId, text, requestId),
            debounceDelayMillis
        )
    }

    /**
     * Push the current non-empty value as a message event and clear it.
     * */
    fun f0<String>.emitAndClear() {
        // Declared as a member so it can reach messageEvent; a null or empty value is left as it
        // is and produces no event.
        val value: CharSequence? = d()
        if (!value.isNullOrEmpty()) {
            messageEvent.k(ResultWrapper(value))
            this.k("")
        }
    }

    companion object
}
