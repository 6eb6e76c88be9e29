/*
 * Builds one snackbar at construction from an optional anchor view, text and duration, tinting its
 * action text and attaching an optional action; dismissSnackbar later acts on that same instance.
 * With a null view no snackbar exists and dismissSnackbar does nothing.
 */
package com.raltevo.android.vhbuildertools.videobanner

import android.view.View
import com.raltevo.android.vhbuildertools.cart.RuntimeFlags
import com.raltevo.android.vhbuildertools.ei.w
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.paymentsheet.ActionClickListener
import com.raltevo.android.vhbuildertools.o4.g
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * Helper class responsible for creating and dismissing a Snackbar
 */
class SnackbarHelper(
    view: View?,
    text: String,
    duration: Int,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {

    private var snackbar: w? = null

    init {
        // The anchor also supplies the context for the action colour and the fallback retry
        // string.
        view?.let { anchor ->
            snackbar = w.h(
                anchor,
                text,
                duration
            )

            // The first child of snack.i must be a SnackbarContentLayout, or the cast throws
            // during construction.
            snackbar?.let { snack ->
                val actionColor = g.c(
                    anchor.context,
                    ColorRes.snack_action
                )
                (snack.i.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)

                // Runs only when an action is given; a null or empty actionText is replaced by the
                // error_retry_action string.
                action?.let { action ->
                    snack.i(
                        actionText?.takeIf { it.isNotEmpty() } ?: anchor.context.getString(
                            StringResources.error_retry_action),
                        ActionClickListener(action, 4)
                    )
                }
            }
        }
    }

    /**
     * Shows the snackbar (its `show()`) unless [RuntimeFlags.disableSnackbarDismiss] is set.
     */
    fun dismissSnackbar() {
        // While the runtime flag is set, nothing is shown.
        if (!RuntimeFlags.disableSnackbarDismiss) {
            // Skipped while RuntimeFlags.disableSnackbarDismiss is true.
            snackbar?.j()
        }
    }

}
