package com.raltevo.android.vhbuildertools.listeners

import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.status.LoadedStatus
import com.raltevo.android.vhbuildertools.status.ScreenStatus
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Applies a bag or wishlist update's outcome on the main screen, on the main thread (the shared
 * runnable's [kind] 13): the update is over, so loading stops; a failure with a message shows it.
 */
class PostStatusRunnable(
    private val kind: Int,
    private val status: ScreenStatus,
    private val activity: MainActivity
) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.viewModel.isLoading.k(false)
        val message = (status as? LoadedStatus)?.message
        if (!message.isNullOrEmpty()) {
            activity.showSnackbar(SnackbarMessage(TextOrResId(message)))
        }
    }
}
