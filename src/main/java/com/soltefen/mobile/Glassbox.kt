package com.soltefen.mobile

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

/**
 * The session-recording SDK's entry point (Glassbox), as the app calls it: it names the screen the
 * customer is on, attaches custom events (key and value) to the session, and lets a view be
 * recorded unmasked. The recording is kept in this process: the current screen, the screens in the
 * order they started, the custom events, and the views whose sensitivity was turned off.
 */
object Glassbox {

    /** A custom event reported on the session, on the screen that was current. */
    data class CustomEvent(val name: String, val value: String?, val screen: String?)

    private val screens = mutableListOf<String>()
    private val events = mutableListOf<CustomEvent>()
    private val unmaskedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    /** The screen last started, null before the first. */
    @JvmStatic
    @get:Synchronized
    var currentScreen: String? = null
        private set

    /** Starts the screen [name]: later events belong to it. */
    @JvmStatic
    @Synchronized
    fun startScreen(name: String) {
        currentScreen = name
        screens.add(name)
    }

    /** Reports the custom event [name] with [value] on the current screen. */
    @JvmStatic
    @Synchronized
    fun reportCustomEvent(name: String, value: String?) {
        events.add(CustomEvent(name, value, currentScreen))
    }

    /** Records [view] as it is (its content is not masked in the recording). */
    @JvmStatic
    @Synchronized
    fun disableViewSensitivity(view: View) {
        unmaskedViews.add(view)
    }

    /** Masks [view]'s content in the recording again (undoes [disableViewSensitivity]). */
    @JvmStatic
    @Synchronized
    fun enableViewSensitivity(view: View) {
        unmaskedViews.remove(view)
    }

    /** Whether [view]'s content is recorded unmasked. */
    @JvmStatic
    @Synchronized
    fun isSensitivityDisabled(view: View): Boolean = view in unmaskedViews

    /** The screens started in this session, oldest first. */
    @JvmStatic
    @Synchronized
    fun screens(): List<String> = screens.toList()

    /** The custom events reported in this session, oldest first. */
    @JvmStatic
    @Synchronized
    fun customEvents(): List<CustomEvent> = events.toList()
}
