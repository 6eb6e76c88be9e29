package com.raltevo.android.vhbuildertools.credit2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.auth.AuthState
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressLookup
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import java.io.IOException
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.utils.Sku5
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * Step one of the credit application: the customer's home address and how long they have lived
 * there, the previous address (searched for or entered by hand) when that is under three years,
 * and the documents shown before the credit check.
 *
 * The screen state lives in one flow, read as [uiState] and written by the event and loading code
 * as [_uiState] and [mutableUiState]. Errors for the snackbar go to [errorEvents] ([messages]);
 * downloaded documents to [eventChannel] ([fileDownloadedMessages]).
 */
class CreditCheckViewModel(
    context: Context,
    val addressLookup: AddressLookup,
    val creditRepository: CreditRepository,
    val authManager: AuthRepository,
    brand: Brand,
) : ViewModel() {

    /** [creditRepository] under the name the credit check reads. */
    val creditCheckRepository: CreditRepository
        get() = creditRepository

    /**
     * A signed-in customer's date of birth fills the form; a guest is shown the sign-in dialog, and the step
     * closes as it resumes ([onLifecycleEvent]) unless they have signed in.
     */
    val uiState: MutableStateFlow<CreditApplicationStepOneUiState> = MutableStateFlow(
        (authManager.authState.value as? AuthState).let { signedIn ->
            CreditApplicationStepOneUiState(
                creditAccountTitle = brand.displayName(),
                dateOfBirth = signedIn?.dateOfBirth ?: LocalDate.now(),
                performingCreditCheck = false,
                showLoginDialog = signedIn == null,
                isLoadingDocuments = true,
            )
        }
    )

    /** [uiState] under the name the loading and sign-in code writes it. */
    @Suppress("PropertyName")
    val _uiState: MutableStateFlow<CreditApplicationStepOneUiState>
        get() = uiState

    /** [uiState] under the name the event handling writes it. */
    val mutableUiState: MutableStateFlow<CreditApplicationStepOneUiState>
        get() = uiState

    /** Errors to show in a snackbar (a NetworkError or an ErrorMessage). */
    val errorEvents = MutableSharedFlow<Any>()

    /** [errorEvents] under the name the network error effect sends to. */
    val errorChannel: MutableSharedFlow<Any>
        get() = errorEvents

    /** [errorEvents] as the screen collects them. */
    val messages: Flow<Any>
        get() = errorEvents

    /** Each document saved to the device, for the "file downloaded" snackbar. */
    val eventChannel = Channel<DownloadedFile>(Channel.UNLIMITED)

    /** [eventChannel] as the screen collects it; each file is delivered once. */
    val fileDownloadedMessages: Flow<DownloadedFile> = eventChannel.receiveAsFlow()

    /**
     * The bag being paid for, as the credit check sends it: each line of the checkout's cart ([CheckoutCartService])
     * with its product (the first five characters of its product number), option, quantity and cost.
     */
    val cart: CreditCheckRequest.Cart
        get() = CreditCheckRequest.Cart(
            CheckoutCartService.getInstance().checkoutCartData.value?.items.orEmpty().mapNotNull { line ->
                val product = line.productNo ?: return@mapNotNull null
                val quantity = line.quantity ?: 0
                CreditCheckRequest.Cart.Item(
                    Sku5(product.take(5)), line.productOptionNo ?: product.drop(5), quantity,
                    (line.unitPrice ?: BigDecimal.ZERO).multiply(BigDecimal(quantity))
                )
            }
        )

    /** The signed-in customer's name (first and last), as step two and the agreement take it. */
    val customerFullName: String
        get() = (authManager.authState.value as? AuthState)?.let { "${it.firstName} ${it.lastName}" }.orEmpty()

    /** The previous-address search in flight; a new query cancels it. */
    var searchJob: Job? = null

    /**
     * The eight document loads in order ([LoadAndFilterCoroutine]): each document's snippet, then its full text;
     * [RefreshResultsRoutine] loads again the ones that failed, in place.
     */
    val results = mutableListOf<Any?>()

    /** [results] as the first load fills it. */
    val loadedResults: MutableList<Any?>
        get() = results

    /**
     * Shows the documents made from the eight successful loads ([results]), in [DOCUMENT_TITLES]' order, each
     * from its snippet and full text; the explanation alone is downloadable (its PDF from the credit service,
     * [PdfDocumentFetcher]).
     */
    fun onAllLoaded(loaded: List<Success<*>>) {
        val texts = loaded.map { it.value as String }
        val documents = DOCUMENT_TITLES.mapIndexed { i, title ->
            DocumentItem(title, texts[2 * i], texts[2 * i + 1], if (i == 0) PdfDocumentFetcher(creditRepository)::invoke else null)
        }
        uiState.value = uiState.value.copy(isLoading = false, items = documents, isError = false)
    }

    /**
     * A document's PDF could not be loaded ([RetryDownloadAction]): the snackbar says so, and the customer may tap
     * the download again. GUESSED message: the generic error.
     */
    suspend fun retryDownload() {
        errorEvents.emit(com.raltevo.android.vhbuildertools.gw.ErrorMessage(com.raltevo.android.vhbuildertools.gw.AddressErrorStrings.generic_error_message))
    }

    /** [onAllLoaded] once the failed loads have been loaded again. */
    fun updateDocuments(loaded: List<Success<*>>) = onAllLoaded(loaded)

    init {
        viewModelScope.launch(block = LoadAndFilterCoroutine(this))
        // Sign-in (or an expired session signed in again) fills the date of birth and dismisses
        // the sign-in dialog.
        viewModelScope.launch {
            authManager.authState.collect { status ->
                if (status is AuthState) {
                    uiState.value = uiState.value.copy(
                        dateOfBirth = status.dateOfBirth,
                        showLoginDialog = false
                    )
                }
            }
        }
    }

    /** Searches the previous address for [query] (after a short pause for typing). */
    suspend fun searchAddresses(query: String) {
        SearchQueryRoutine(this, query).run()
    }

    /** Looks up the full address of [searchResult] and takes it as the previous address. */
    suspend fun selectAddress(searchResult: AddressSearchItem) {
        coroutineScope { SearchResultCoroutine(this@CreditCheckViewModel, searchResult).invoke(this) }
    }

    /** Lists the addresses inside [container] (a street or building) as the search results. */
    suspend fun expandContainer(container: ContainerSearchItem) {
        LoadSearchResultSuspend(this, container).invoke()
    }

    /** Shows [results] for the previous-address search and clears any earlier failure. */
    fun updateSearchResults(results: List<AddressEntry>) {
        updateAddresses { it.copy(searchResults = results, searchError = null) }
    }

    /** [updateSearchResults] for the results of a typed query. */
    fun onSearchResults(results: List<AddressEntry>) = updateSearchResults(results)

    /** [updateSearchResults] for the addresses inside a container. */
    fun onAddressesLoaded(results: List<AddressEntry>) = updateSearchResults(results)

    /** Takes [address] as the previous address and closes the search. */
    fun onAddressSelected(address: Address) {
        updateAddresses {
            it.copy(previousAddress = address, searchQuery = null, searchResults = null, searchError = null)
        }
    }

    /** [onAddressSelected] for an address entered by hand. */
    fun onPreviousAddressSelected(address: Address) = onAddressSelected(address)

    /** The manual previous-address sheet's result: an entered address becomes the previous one. */
    fun onManualPreviousAddressResult(result: NavigationResult) {
        PreviousAddressSelectHandler(this).invoke(result)
    }

    /**
     * Marks the previous-address search as failed: a connection problem ([IOException]) or any
     * other error, with no results.
     */
    fun handleError(exception: Exception) {
        val source = if (exception is IOException) AddressSource.NETWORK else AddressSource.GENERIC
        updateAddresses { it.copy(searchResults = null, searchError = source) }
    }

    /** [handleError] for a failed query. */
    fun showError(exception: Exception) = handleError(exception)

    /** [handleError] for a failed container lookup. */
    fun onSearchError(exception: Exception) = handleError(exception)

    private fun updateAddresses(update: (CreditCardFormData) -> CreditCardFormData) {
        uiState.value = uiState.value.copy(addressesUiState = update(uiState.value.addressesUiState))
    }
}

/**
 * The titles of step one's documents, in the order of their loads (credit_document_urls' explanation, credit checks
 * and your information, how we make credit decisions, paperless). GUESSED wording of the three added titles.
 */
internal val DOCUMENT_TITLES = listOf(
    com.raltevo.android.vhbuildertools.credit.R.string.credit_document_explanation,
    com.raltevo.android.vhbuildertools.credit.R.string.credit_checks_and_your_information,
    com.raltevo.android.vhbuildertools.credit.R.string.credit_document_decisions,
    com.raltevo.android.vhbuildertools.credit.R.string.credit_document_paperless,
)
