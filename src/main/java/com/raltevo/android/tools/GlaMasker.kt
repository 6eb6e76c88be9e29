/*
 * Wraps content in a layout that, when masked is true, reports the content's bounds in root
 * coordinates to GlassboxExternalPlugin.glaMonitor each time it is globally positioned. Each
 * report is keyed by an id taken from the content lambda's hash and carries a weakly held host
 * view. A DisposableEffect keyed on the lifecycle owner removes that id from the monitor when the
 * lifecycle is destroyed or the effect leaves composition. The masked flag is also published as a
 * semantics property, and the children are stacked by OverlayMeasurePolicy.
 */
package com.raltevo.android.tools

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.tools.plugin.GlassboxExternalPlugin
import com.raltevo.android.tools_plugin.GlaSemanticsKeys
import java.lang.ref.WeakReference

@Composable
fun GlaMasker(modifier: Modifier = Modifier, masked: Boolean = true, content: @Composable () -> Unit) {

    // The same id is used for the put and both remove calls, so they refer to one entry only while
    // the lambda's hash stays the same.
    val id = content.hashCode()
    val view = WeakReference(LocalView.current)
    val lifecycle = LocalLifecycleOwner.current

    DisposableEffect(lifecycle) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> GlassboxExternalPlugin.glaMonitor?.remove(id)
                    else -> {}
                }
            }
        }
        lifecycle.lifecycle.addObserver(observer)

        // Runs when the lifecycle owner changes or the composable leaves composition, so the entry
        // is removed even if ON_DESTROY never arrives.
        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
            GlassboxExternalPlugin.glaMonitor?.remove(id)
            // Clearing the WeakReference.
            view.clear()
        }
    }

    Layout(
        content = content,
        modifier = modifier.onGloballyPositioned {
            // Float bounds are truncated toward zero by toInt, so a left edge of 10.7 becomes 10.
            val rect = Rect(
                it.boundsInRoot().left.toInt(),
                it.boundsInRoot().top.toInt(),
                it.boundsInRoot().right.toInt(),
                it.boundsInRoot().bottom.toInt()
            )
            if (masked) GlassboxExternalPlugin.glaMonitor?.put(id, view.get(), rect)
        }.semantics(mergeDescendants = false) {
            this[GlaSemanticsKeys.Masker.logger] = masked
        },
        measurePolicy = OverlayMeasurePolicy
    )
}
