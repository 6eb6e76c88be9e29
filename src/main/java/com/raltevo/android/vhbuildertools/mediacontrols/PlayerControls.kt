package com.raltevo.android.vhbuildertools.mediacontrols

import android.view.View
import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

// media3's own click handlers of its player control view (androidx.media3.ui.PlayerControlView),
// as the shrunk click dispatcher (checkout.holders.DispatchClickListener cases 21-23) holds them: the
// library was shrunk with the app, so its listeners were merged into the app's dispatcher. Here the
// library on the class path runs its own listeners; these classes give the dispatcher's cases the same
// actions through the library's public API, or, where the library keeps a member private, through
// that member of androidx.media3:media3-ui (1.5.1) by its name.

/** The control view's own full-screen button action (dispatcher case 21). */
object PlayerControlViews {
    /**
     * Clicks [controlView]'s full-screen button (exo_fullscreen), whose listener (the library's
     * onFullscreenButtonClicked) switches the full-screen mode and tells the full-screen listener.
     */
    @JvmStatic
    fun a(controlView: PlayerControlView) {
        controlView.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)?.performClick()
    }
}

/**
 * The control view's settings window, as dispatcher case 22 reads it: [K0] the settings button (the
 * window's anchor), [u0_2] the playback-speed list, [w0_2] the audio-track list, [x0_2] the window,
 * and [c] showing a list in the window next to an anchor. The library keeps these private.
 */
class PlayerControlSettings(val controlView: PlayerControlView) {

    val K0: View
        get() = field("settingsButton") as View

    val u0_2: RecyclerView.Adapter<*>
        get() = field("playbackSpeedAdapter") as RecyclerView.Adapter<*>

    val w0_2: RecyclerView.Adapter<*>
        get() = field("audioTrackSelectionAdapter") as RecyclerView.Adapter<*>

    val x0_2: PopupWindow
        get() = field("settingsWindow") as PopupWindow

    /** Shows [adapter]'s list in the settings window at [anchor] (the library's displaySettingsWindow). */
    fun c(adapter: RecyclerView.Adapter<*>, anchor: View) {
        PlayerControlView::class.java
            .getDeclaredMethod("displaySettingsWindow", RecyclerView.Adapter::class.java, View::class.java)
            .apply { isAccessible = true }
            .invoke(controlView, adapter, anchor)
    }

    private fun field(name: String): Any? =
        PlayerControlView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controlView)
}

/**
 * A row of the control view's settings list (the library's SettingViewHolder), as dispatcher case 22
 * reads it: the row's position in the list and the control view it belongs to.
 */
class PlayerControlState(
    private val row: RecyclerView.ViewHolder,
    val bagPlayerControl: PlayerControlSettings
) {
    /** The row's position in its list (0 playback speed, 1 audio track). */
    fun getClickedPosition(): Int = row.bindingAdapterPosition
}

/** The control view's shuffle action (dispatcher case 23). */
class PlayerControlHelper(val controlView: PlayerControlView) {
    companion object {
        /**
         * Switches shuffle mode of [helper]'s player, as the library's shuffle button does; nothing
         * without a player or when the player cannot change it. Guess: taken from the name the
         * dispatcher's case carries.
         */
        @JvmStatic
        fun onShuffleClicked(helper: PlayerControlHelper, @Suppress("UNUSED_PARAMETER") view: View?) {
            val player = helper.controlView.player ?: return
            if (player.isCommandAvailable(androidx.media3.common.Player.COMMAND_SET_SHUFFLE_MODE)) {
                player.shuffleModeEnabled = !player.shuffleModeEnabled
            }
        }
    }
}
