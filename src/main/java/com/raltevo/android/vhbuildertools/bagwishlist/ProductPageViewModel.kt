package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.act.ActRepository
import com.raltevo.android.vhbuildertools.composeui.createMutableState
import com.raltevo.android.vhbuildertools.ct.n1
import com.raltevo.android.vhbuildertools.lifecycle.ActivityViewModel
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.branding.BrandMarker
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

/**
 * ViewModel behind the bag/wishlist product sheet.
 */
class ProductPageViewModel(
    actRepo: ActRepository,
    productRepo: BrandMarker,
    wishlistRepo: WishlistRepository,
    crashReportingService: CrashReportingService,
    remoteConfigService: RemoteConfigService,
) : ActivityViewModel() {

    /**
     * These are internal, not private, so code in this package that is given the ViewModel can
     * read them.
     */
    internal val wishlistRepository: WishlistRepository = wishlistRepo

    internal val crashReporter: CrashReportingService = crashReportingService

    internal val remoteConfig: RemoteConfigService = remoteConfigService

    /**
     * Starts as null, which means no error has been recorded.
     */
    val lastError = createMutableState<String?>(null)

    // -- Observable state --

    internal val pendingSku = MutableStateFlow<Sku5?>(null)
    /**
     * pendingSku, isPending and addedSkus are combined into the request part of uiState, so any
     * emission from them recomputes the screen state.
     */
    internal val isPending = MutableStateFlow(false)
    internal val addedSkus = MutableStateFlow<List<Sku5>>(emptyList())

    // Merged UI state from all Flows
    internal val uiState: StateFlow<ScreenState> = combine(
        MutableStateFlow(Pair(false, null)),
        MutableStateFlow(null),
        MutableStateFlow(null),
        combine(pendingSku, isPending, addedSkus, RequestStateCombiner),
    ) { sheetState, detailState, optionState, requestState ->
        toScreenState(sheetState, detailState, optionState, requestState)
    }.stateIn(viewModelScope, n1.c, LoadingState)

    // Shared flow for one-off events
    internal val events = MutableSharedFlow<NavigationEvent>()

    /**
     * A product is being added to the bag ([AddToBagEffect] sets it while the bag answers): [isPending], the request
     * flag uiState combines (the Boolean of the request triple the sheet's state takes, [PdpStateCombiner]).
     */
    internal val isAddingToBag: MutableStateFlow<Boolean> get() = isPending

    /** The option picked in the colour or size sheet ([ColourSelectedHandler], [SizeSelectedHandler]). */
    internal val selectedSku = MutableSharedFlow<uk.co.ralvavio.nbrownapp.utils.Sku7>()

    // -- Actions --

    fun addToWishlist(
        sku5: Sku5,
        source: String?,
        showMessage: Boolean,
    ) {
        // Appends without checking for duplicates, so adding the same sku twice leaves it in the
        // list twice.
        addedSkus.update { it + sku5 }

        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            AddToWishlistEffect(sku5, this@ProductPageViewModel, source, showMessage)
        }
    }

    fun addToBag(sku5: Sku5) {
        // Records the sku before the coroutine starts, so observers see it even if the later work
        // fails.
        addedSkus.update { it + sku5 }

        viewModelScope.launch {
            UpdateWishlistCoroutine(this@ProductPageViewModel, sku5)
        }
    }
}
