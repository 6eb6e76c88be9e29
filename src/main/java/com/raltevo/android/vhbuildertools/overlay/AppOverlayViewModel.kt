package com.raltevo.android.vhbuildertools.overlay

import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData

/**
 * State the main screen shares with the rest of the app for the session: [overlayState], the
 * number of items in the bag (the bottom navigation's bag badge, and the in-app message trigger
 * once there is something in the bag), and the screen session-replay analytics follows
 * ([trackScreen], [reset]). One instance, [getInstance].
 */
class AppOverlayViewModel private constructor() {

    /**
     * The number of items in the bag; null until the bag was first read. The bag service sets it with each bag it
     * keeps ([com.raltevo.android.vhbuildertools.bag3.BagCheckoutController.saveCart]). GUESSED: it counts the bag's
     * lines, as the bag service's own count does, not their units.
     */
    val overlayState: MutableLiveData<Int?> = MutableLiveData()

    /** The screen last started with [trackScreen]; null after [reset]. */
    @Volatile
    var trackedScreen: String? = null
        private set

    /** Starts [screenName] in the app's analytics when it is not already the tracked screen. */
    fun trackScreen(screenName: String) {
        if (screenName == trackedScreen) return
        trackedScreen = screenName
        AppContextHolder.getComponent().r.get().trackScreen(screenName)
    }

    /** Forgets the tracked screen (screen tracking is off), so the next [trackScreen] starts it again. */
    fun reset() {
        trackedScreen = null
    }

    companion object {
        private val instance = AppOverlayViewModel()

        @JvmStatic
        fun getInstance(): AppOverlayViewModel = instance
    }
}
