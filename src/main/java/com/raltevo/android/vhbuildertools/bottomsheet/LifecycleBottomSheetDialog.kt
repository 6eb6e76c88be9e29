/*
 * A BackInterceptDialog that, after its content is set, reads a View from the field "v0" declared
 * on class o. It passes that View to q0.g0 with the lifecycle owner and to f.N with the
 * saved-state owner.
 */
package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.raltevo.android.vhbuildertools.dh.o
import com.raltevo.android.vhbuildertools.j2.f
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.compose2.q0

class LifecycleBottomSheetDialog(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val researchLinkSpan: SavedStateRegistryOwner,
    theme: Int
) : BackInterceptDialog(context, theme, null) {

    override fun setContentView(view: View) {
        super.setContentView(view)

        // Reflect into the hidden property 'v0'
        val declaredField = o::class.java.getDeclaredField("v0")
        // getDeclaredField throws NoSuchFieldException if o has no such field. Access is enabled
        // so the field can be read even if it is not public.
        declaredField.isAccessible = true
        // Reading with `this` requires this dialog to be an instance of o. A value that is not a
        // View fails the cast.
        val targetView = declaredField.get(this) as View

        // Set the owners on this specific view
        q0.g0(targetView, lifecycleOwner)
        f.N(targetView, researchLinkSpan)
    }
}
