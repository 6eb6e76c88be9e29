package com.raltevo.android.vhbuildertools.mainscreen

import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** The loading callback of each live main screen; an entry goes once its screen is collected. */
private val loadingCallbacks = WeakHashMap<MainActivity, LoadingCallback>()

/**
 * The fragment the main screen tells when a load has finished: the latest [BaseMainFragment]
 * created on it, or null before any.
 */
var MainActivity.loadingCallback: LoadingCallback?
    get() = synchronized(loadingCallbacks) { loadingCallbacks[this] }
    set(value) {
        synchronized(loadingCallbacks) {
            if (value == null) loadingCallbacks.remove(this) else loadingCallbacks[this] = value
        }
    }
