package com.raltevo.android.vhbuildertools.plp2

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltevo.android.vhbuildertools.a8.k
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.refinement.CheckboxOptionAdapter
import com.raltevo.android.vhbuildertools.refinement.RefinementFacetAdapter
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerModelBaseBinding
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

// Names the product list screen calls on its refine adapters, binding and trackers.

/** The refine group list's differ (mDiffer), under its shrunk name. */
internal val RefinementFacetAdapter.g: k<Any>
    get() = differ

/** The refine options list's differ (mDiffer), under its shrunk name. */
internal val CheckboxOptionAdapter.g: k<Any>
    get() = differ

/** AsyncListDiffer.submitList(list, commitCallback), under its shrunk name. */
internal fun <T : Any> k<T>.b(list: List<T>?, commitCallback: Runnable?) = submitList(list, commitCallback)

/** The group the options list's taps are reported for ([CheckboxOptionAdapter.selectedGroup]). */
internal var CheckboxOptionAdapter.groupName: String
    get() = selectedGroup
    set(value) {
        selectedGroup = value
    }

/** The list's view model, as the layout binds it (setModel; the binding keeps it in mModel). */
var RecyclerModelBaseBinding.model: PlpViewModel?
    get() = mModel
    set(value) = setModel(value)

/** Sets Crashlytics custom keys, attached to later crash reports like this tracker's log lines. */
@Suppress("UnusedReceiverParameter")
fun ScreenTracker.setCustomKeys(keys: Map<String, String>) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    keys.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
}

/**
 * Reports the search a loaded page belongs to as AppsFlyer's search event (af_search with the
 * searched term) when AppsFlyer is on and the list comes from a search term.
 */
@Suppress("UnusedReceiverParameter")
fun PlpLauncher.trackSearch(query: CatalogueSearchQuery?) {
    val term = query?.searchTerm
    if (term.isNullOrEmpty() || !FeatureFlags.isAppsFlyerEnabled()) return
    AppsFlyerLib.getInstance().logEvent(
        AppContextHolder.getApplication(),
        "af_search",
        hashMapOf<String, Any>("af_search_string" to term)
    )
}
