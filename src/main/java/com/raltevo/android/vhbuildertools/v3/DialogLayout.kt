package com.raltevo.android.vhbuildertools.v3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The view a [r0] dialog shows: a [ComposeView] composing the dialog's content ([y0], a decompiled content lambda)
 * in the composition of the screen that opened it ([s0], set by [setParentCompositionContext]).
 */
class DialogLayout(context: Context) : FrameLayout(context) {

    private val composeView = ComposeView(context)

    /** The content, read when composing, so setting it recomposes the dialog. */
    @JvmField
    val y0: MutableState<Any?> = mutableStateOf(null)

    /** The parent composition the content joins; null until [setParentCompositionContext]. */
    @JvmField
    var s0: CompositionContext? = null

    /** Whether the composition is created when the view is attached (it is, by the inner [ComposeView]). */
    @JvmField
    var A0: Boolean = false

    init {
        clipChildren = false
        addView(composeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        composeView.setContent {
            @Suppress("UNCHECKED_CAST")
            (y0.value as Function2<p, Int, Unit>?)?.asComposable()?.invoke()
        }
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        s0 = parent
        composeView.setParentCompositionContext(parent)
    }

    /** createComposition: composes the content now, before the view is attached. */
    fun d() {
        composeView.createComposition()
    }

    /** Disposes the content's composition. */
    fun disposeComposition() {
        composeView.disposeComposition()
    }
}
