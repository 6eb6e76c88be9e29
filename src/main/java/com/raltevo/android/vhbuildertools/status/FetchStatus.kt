package com.raltevo.android.vhbuildertools.status

/**
 * The outcome of a wishlist or bag update, reported to the screen that asked for it and posted on
 * to the main activity (see `MainActivity.postStatusUpdate`).
 */
sealed class FetchStatus

/** The update went through. */
data object SuccessStatus : FetchStatus()

/** The item was saved for later (to saved items); the screen offers a way to open them. */
data object Saved : FetchStatus()

/** The update failed; [message] is the text to show, if the service gave one. */
data class LoadedStatus(val message: String?) : FetchStatus()
