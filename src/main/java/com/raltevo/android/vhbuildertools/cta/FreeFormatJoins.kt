package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel

// Names the free-format page's first-commit classes call. Its observers post to the main view
// model's channels, as the home feed posts its page messages and loading state to the main screen
// (HomeFeedFragment).

/** The one-off messages the main screen shows as snackbars ([MainViewModel.pendingValue]). */
internal val MainViewModel.snackbarLiveData get() = pendingValue

/** Whether the main screen shows its loading indicator ([MainViewModel.isLoading]). */
internal val MainViewModel.booleanLiveData get() = isLoading

/** The tracking data of a call-to-action button ([FreeFormatItemViewHolder.Companion.buildTrackingData]), as its click listener builds it. */
internal fun FreeFormatItemViewHolder.buildTrackingData(
    item: com.raltevo.android.vhbuildertools.sorting.HomeScreenItem,
    position: Int,
    pageName: String,
    buttonPosition: Int
) = FreeFormatItemViewHolder.buildTrackingData(item, position, pageName, buttonPosition)
