package com.raltevo.android.vhbuildertools.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Material's [Snackbar] as the shrunk click dispatcher (checkout.holders.ClickDispatcher case 9)
 * holds it: that case is the snackbar's own action-button listener, merged into the app's dispatcher
 * when the library was shrunk with the app (the listener runs the action, then dismisses the bar).
 * Here the library's Snackbar runs its own listener; this wraps a [snackbar] for that case.
 */
class ActionSnackbar(val snackbar: Snackbar) {

    /**
     * Dismisses the snackbar with the dismiss [event] its callbacks receive (1 is
     * BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION), as the library's action listener
     * does through its protected `dispatchDismiss`; where that member cannot be reached it is a
     * plain [Snackbar.dismiss].
     */
    fun dispatchDismiss(event: Int) {
        val dispatch = try {
            BaseTransientBottomBar::class.java
                .getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
                .apply { isAccessible = true }
        } catch (e: ReflectiveOperationException) {
            null
        }
        if (dispatch != null) dispatch.invoke(snackbar, event) else snackbar.dismiss()
    }
}
