package com.raltevo.android.vhbuildertools.needahand

// What the loyalty page and its handlers call under their own names. The main screen's members
// they use come from mainscreen (MainScreenMembers) and screens.main, imported by name.

/** Opens a loyalty link in the browser ([OpenLinkHandler]): the list's link callback. */
typealias OpenLinkCallback = OpenLinkHandler

/** Marks the loyalty feed's welcome as seen ([LoadingVisibleHandler]): the welcome box's close callback. */
internal typealias ShowLoadingCallback = LoadingVisibleHandler

/** The current value (LiveData.getValue), under the shrunk name the loyalty handlers call. */
fun <T> androidx.lifecycle.LiveData<T>.d(): T? = value

/**
 * Observes with a handler class of the loyalty page ([LoyaltyOptInHandler] and the like: plain
 * functions, not Observers) for as long as [owner] lives.
 */
fun <T> androidx.lifecycle.LiveData<T>.observe(owner: androidx.lifecycle.LifecycleOwner, handler: (T) -> Unit) =
    observe(owner, androidx.lifecycle.Observer<T> { handler(it) })

/** [LoyaltyFragment.setLinkText], called on the page. */
fun LoyaltyFragment.setLinkText(
    websiteText: androidx.appcompat.widget.AppCompatTextView,
    termsText: androidx.appcompat.widget.AppCompatTextView,
    html: String?
) = LoyaltyFragment.setLinkText(websiteText, termsText, html)
