package com.raltevo.android.vhbuildertools.sx

import android.content.DialogInterface

/**
 * The dismiss listener dismissDialog (ComposeScreenHelpersKt.kt) sets on a bottom sheet just before dismissing it:
 * R8's lambda captures nothing and does nothing, so the sheet's earlier listener does not run for this dismissal.
 */
class c : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Intentionally empty: it only replaces the earlier listener.
    }
}
