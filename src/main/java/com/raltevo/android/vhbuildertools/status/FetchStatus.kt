package com.raltevo.android.vhbuildertools.status

/**
 * The outcome of a wishlist or bag update, reported to the screen that asked for it and posted on
 * to the main activity (see `MainActivity.postStatusUpdate`).
 */
sealed class FetchStatus {
    companion object {
        /**
         * A wishlist change went through ([SuccessStatus]); [wasForceReplaced] says whether it
         * replaced an item already there, which the status does not keep.
         */
        @Suppress("FunctionName", "UNUSED_PARAMETER")
        fun Success(wasForceReplaced: Boolean = false): FetchStatus = SuccessStatus

        /** A wishlist change failed ([LoadedStatus]) with [message]. */
        @Suppress("FunctionName")
        fun Error(message: String?): FetchStatus = LoadedStatus(message)
    }
}

/** The update went through. */
data object SuccessStatus : FetchStatus()

/** The item was saved for later (to saved items); the screen offers a way to open them. */
data object Saved : FetchStatus()

/** The update failed; [message] is the text to show, if the service gave one. */
data class LoadedStatus(val message: String?) : FetchStatus()
