package com.raltevo.android.vhbuildertools.mainscreen

/**
 * Told by the main screen when a load it shows progress for has finished; [BaseMainFragment]
 * registers itself as the main screen's callback when it is created.
 */
interface LoadingCallback {
    fun onLoadingFinished()
}
