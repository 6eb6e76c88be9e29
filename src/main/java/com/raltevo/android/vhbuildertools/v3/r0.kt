/*
 * Wraps Compose dialog content in a platform window. The constructor builds a transparent,
 * untitled window around a DialogLayout, copies the host view's lifecycle, view-model and
 * saved-state owners onto it, then applies the first parameters. updateParameters is the single
 * path that applies a callback, properties and direction. Back presses and outside touches route
 * to onDismissRequest, and disposeComposition releases the content once the dialog is gone.
 */
package com.raltevo.android.vhbuildertools.v3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * R8's `DialogWrapper`: the platform dialog that [com.raltevo.android.vhbuildertools.screens.HostedComposeView]
 * shows its content in. Its view is [v0]; back and a touch outside call [onDismissRequest] when the properties allow
 * (the defaults when null),
 * and the dialog never dismisses itself (the composition decides when it leaves).
 */
class r0(
    private var onDismissRequest: Function0<Unit>,
    properties: n0?,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) : ComponentDialog(composeView.context) {

    /**
     * A null falls back to n0(), so both dismiss flags are true and the policy is Inherit, and
     * later reads need no null check.
     */
    private var properties: n0 = properties ?: n0()

    @JvmField
    val v0: DialogLayout

    init {
        // Window features must be requested before setContentView, so this comes first.
        val window = window ?: error("Dialog has no window")
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        v0 = DialogLayout(context).apply {
            tag = "Dialog:$dialogId"
            // 8dp is converted with the given density; at density 2 this is 16 pixels.
            elevation = with(density) { 8.dp.toPx() }
        }
        setContentView(v0)
        // The dialog's window is a separate view tree, so the content would not find the host's
        // owners by walking up; they are copied here.
        v0.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        v0.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        v0.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // This reuses the update path, so the secure flag, direction and outside-touch setting
        // hold from the first show.
        updateParameters(onDismissRequest, this.properties, layoutDirection)
        onBackPressedDispatcher.addCallback(this) {
            // This reads the fields at press time, so a later updateParameters changes both the
            // callback and the check.
            if (this@r0.properties.dismissOnBackPress) this@r0.onDismissRequest()
        }
    }

    /** Takes the latest callback, properties and layout direction of the composable that shows this dialog. */
    fun updateParameters(onDismissRequest: Function0<Unit>, newProperties: n0?, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        val properties = newProperties ?: n0()
        this.properties = properties
        val secure = when (properties.securePolicy) {
            SecureFlagPolicy.SecureOn -> true
            SecureFlagPolicy.SecureOff -> false
            // Inherit turns secure on only when the host's root layout params are
            // WindowManager.LayoutParams with FLAG_SECURE set.
            SecureFlagPolicy.Inherit -> {
                val params = composeView.rootView.layoutParams as? WindowManager.LayoutParams
                params != null && params.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
            }
        }
        // Because the mask is FLAG_SECURE, only that bit changes: it is set when secure and
        // cleared otherwise.
        window?.setFlags(
            if (secure) WindowManager.LayoutParams.FLAG_SECURE else 0,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        v0.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
        // This lets the platform recognise an outside touch that should cancel, which onTouchEvent
        // then reports.
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
    }

    fun disposeComposition() {
        v0.disposeComposition()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        // A true result marks an outside touch the platform would cancel on; cancel is empty, so
        // the dialog stays until its composable leaves.
        if (result && properties.dismissOnClickOutside) {
            onDismissRequest()
        }
        return result
    }

    override fun cancel() {
        // The dialog leaves only when its composable does; a cancel is reported through onTouchEvent / back.
    }
}
