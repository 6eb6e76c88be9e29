/*
 * Maps each SealedBase event to a message, using string resources where needed, and passes it with
 * an optional label and SnackbarDuration.Long to scaffoldState.b.a. The returned SnackbarResult is
 * checked only for MovedToBagEvent, where ActionPerformed calls navigate.
 */
package com.raltevo.android.vhbuildertools.wishlist

import android.app.Activity
import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.raltevo.android.vhbuildertools.a1.ya

/**
 * Shows a snackbar for each wishlist event; navigates when the action of the
 * moved-to-bag snackbar is tapped.
 */
class SnackbarMessageCollector(
    private val activity: Activity?,
    private val scaffoldState: ya,
    private val resources: Resources,
    private val navigate: () -> Unit
) {
    suspend operator fun invoke(sealedBase: SealedBase) {
        // With a null activity, every event returns here before any resource lookup, so nothing
        // reaches scaffoldState.
        if (activity == null) return
        when (sealedBase) {
            is ProductNameState -> {
                val msg = resources.getString(R.string.error_bag_limit_reached, sealedBase.productName)
                val label = resources.getString(R.string.edit_bag)
                scaffoldState.b.a(msg, label, SnackbarDuration.Long)
            }
            is ErrorState -> {
                // The error text is used as it stands, with null in place of a label string.
                scaffoldState.b.a(sealedBase.message, null, SnackbarDuration.Long)
            }
            is MovedToBagEvent -> {
                val msg = resources.getString(R.string.moved_to_bag)
                val label = resources.getString(R.string.view)
                val result = scaffoldState.b.a(msg, label, SnackbarDuration.Long)
                // Any other result returns without calling navigate.
                if (result == SnackbarResult.ActionPerformed) {
                    navigate()
                }
            }
            else -> {}
        }
    }
}
