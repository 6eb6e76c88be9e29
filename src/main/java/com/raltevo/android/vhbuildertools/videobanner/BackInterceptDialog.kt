package com.raltevo.android.vhbuildertools.videobanner

import android.content.Context
import com.raltevo.android.vhbuildertools.dh.o

/**
 * Dialog that intercepts the Back button press.
 *
 * When a [backAction] is given it runs instead of the default Back handling,
 * otherwise the default handling applies.
 */
open class BackInterceptDialog(
    context: Context,
    themeResId: Int,
    private val backAction: (() -> Unit)?
) : o(context, themeResId) {

    /**
     * Final, so subclasses cannot bypass the interception by overriding Back handling again.
     */
    final override fun onBackPressed() {
        // invoke() yields Unit, never null, so super runs only when no backAction was given.
        backAction?.invoke() ?: super.onBackPressed()
    }
}
