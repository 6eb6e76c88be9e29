/*
 * Keeps the state of a click-and-collect shop search and its map detail panel. Most fields are
 * LiveData bound to keys in the saved state handle, so their values come back after the handle is
 * restored. The plain vars are read from the handle once, at construction. The in-progress flag,
 * the pending search, the auto-search trigger and the search results are held only in memory.
 * `mapDetailsPopulate` fills or clears the detail fields and the selected address and shop id
 * together, and `tryPendingSearch` fires the auto-search trigger at most once per saved flag.
 */
package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.cart.ClickAndCollectHelpers
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress

class ClickAndCollectViewModel(val state: SavedStateHandle) {

    var isReady = false

    val featureAvailable = state.getLiveData("cc_featureAvailable", false)
    val featureSubText = state.getLiveData("cc_featureSubText", "")
    val postcodeSearchInput = state.getLiveData("cc_postcodeSearchInput", "")
    /**
     * Not bound to a state key; after a restore it is rebuilt only by the init block.
     */
    val searchResults = MutableLiveData<ClickAndCollectSearchResult?>()
    val noResultFound = state.getLiveData("cc_noResultFound", "")
    val resultPostCode = state.getLiveData("cc_resultPostCode", "")
    /**
     * Read once from the handle; assigning this var does not write it back to the handle in this
     * class.
     */
    var searchResult: ClickAndCollectSearchResult? = state["cc_searchResult"]
    val mapDetailsShopName = state.getLiveData("cc_mapDetailsShopName", "")
    val mapDetailsDistanceMiles = state.getLiveData("cc_mapDetailsDistanceMiles", "")
    val mapDetailsFullAddress = state.getLiveData("cc_mapDetailsFullAddress", "")
    val mapDetailsOpeningDateTimeDisplay = state.getLiveData("cc_mapDetailsOpeningDateTimeDisplay", "")
    val mapDetailsOpeningTimeRead = state.getLiveData("cc_mapDetailsOpeningTimeRead", "")
    val mapDetailsIconText = state.getLiveData("cc_mapDetailsIconText", "")
    val tabSelectedPos = state.getLiveData("cc_tabSelectedPos", 0)
    val tryAnotherPostcode = state.getLiveData("cc_tryAnotherPostcode", "")
    val enterPostcodeTitle = state.getLiveData("cc_enterPostcodeTitle", "")
    val enterPostcodeError = state.getLiveData("cc_enterPostcodeError", "")

    /**
     * Guard used by `tryPendingSearch`; once true, the auto-search trigger is not posted again.
     */
    val autoSearchAlready = state.getLiveData("cc_autoSearchAlready", false)

    val featureNextDayEnabled = state.getLiveData("cc_featureNextDayEnabled", false)
    val isExpress = state.getLiveData("cc_isExpress", false)
    var useMyLocation: Boolean = state.get<Boolean>("cc_useMyLocation") ?: false
    var selectedAddress: ParcelShopAddress? = state["cc_selectedAddress"]
    var selectedShopId: String? = state["cc_selectedShopId"]

    /**
     * These three are held only in memory and start empty or false after the view model is
     * recreated.
     */
    val searchInProgress = MutableLiveData(false)
    val pendingSearch = MutableLiveData<String?>()
    val autoSearchTriggered = MutableLiveData<ResultWrapper<Boolean>>()

    init {
        // If a stored query text exists, the result list is rebuilt from it through the helper,
        // with null as the second argument.
        val resultFor: String? = state["cc_resultFor"]

        if (resultFor != null) {
            searchResults.value = ClickAndCollectHelpers.createSearchResult(resultFor, null)
        }
    }

    fun tryPendingSearch() {
        // Only a stored false passes this check, so a null value also suppresses the trigger.
        if (autoSearchAlready.value == false) {
            autoSearchAlready.value = true
            autoSearchTriggered.value = ResultWrapper(true)
        }
    }

    /**
     * Shop and position must both be non-null to fill the panel; if either is null, every detail
     * field is reset to an empty string and the selection is cleared.
     */
    fun mapDetailsPopulate(shop: ClickAndCollectListData?, position: Int?) {
        if (shop != null && position != null) {
            mapDetailsShopName.value = shop.shopName
            mapDetailsDistanceMiles.value = shop.distanceMiles
            mapDetailsFullAddress.value = ConfigHolder.formatShortAddress(shop.address)
            mapDetailsOpeningDateTimeDisplay.value = shop.openingDatetimeDisplay
            mapDetailsOpeningTimeRead.value = shop.openingDatetimeRead
            // The icon text is one-based: position 0 shows "1", and position 4 shows "5".
            mapDetailsIconText.value = (position + 1).toString()

            selectedAddress = (shop.address)
            selectedShopId = (shop.id)
        } else {
            mapDetailsShopName.value = ""
            mapDetailsDistanceMiles.value = ""
            mapDetailsFullAddress.value = ""
            mapDetailsOpeningDateTimeDisplay.value = ""
            mapDetailsOpeningTimeRead.value = ""
            mapDetailsIconText.value = ""

            selectedAddress = null
            selectedShopId = null
        }
    }
}
