package com.raltevo.android.vhbuildertools.a30

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.loyalty3.SupportPage
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

// The main screen's and the remote config's members under the names the loyalty FAQ page calls.

/**
 * The main screen's shared view model: the one in the host activity's store, built by the
 * activity's own factory when the activity has not made it yet. Needs an attached activity.
 */
val Fragment.sharedViewModel: MainViewModel
    get() = ViewModelProvider(
        requireActivity().viewModelStore,
        requireActivity().defaultViewModelProviderFactory
    )[MainViewModel::class.java]

/** The main screen's shared loading flag ([MainViewModel.isLoading]). */
val MainViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading

/** The one-off messages the main screen shows as snackbars ([MainViewModel.pendingValue]). */
val MainViewModel.snackbar: MutableLiveData<Any?>
    get() = pendingValue

/** Remote-config key of the loyalty support page (a [SupportPage] as JSON). */
const val LOYALTY_SUPPORT_PAGE_KEY = "loyaltySupportPage"

/** The fixed rows of the loyalty FAQ page ([content]). */
class LoyaltyFaqPage(val content: List<LoyaltyObject>)

/**
 * The FAQ section of the loyalty support page remote config holds; null when the page is absent
 * or its JSON cannot be read.
 */
val RemoteConfig.loyaltyFaqPage: LoyaltyFaqPage?
    get() = getString(LOYALTY_SUPPORT_PAGE_KEY).takeIf { it.isNotBlank() }
        ?.let { json -> runCatching { Gson().fromJson(json, SupportPage::class.java) }.getOrNull() }
        ?.let { page -> LoyaltyFaqPage(page.getFaq()) }
