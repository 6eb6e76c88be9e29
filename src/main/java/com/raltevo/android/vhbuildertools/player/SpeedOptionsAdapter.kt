package com.raltevo.android.vhbuildertools.player

import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView

/**
 * The playback-speed list of a player's settings window: [speeds] are the offered speeds by row
 * (row 0 only closes the window), [controlView] the player controls they apply to and
 * [settingsWindow] the window the list is shown in.
 */
class SpeedOptionsAdapter(
    val controlView: PlayerControlView,
    val speeds: FloatArray,
    val settingsWindow: PopupWindow
)
