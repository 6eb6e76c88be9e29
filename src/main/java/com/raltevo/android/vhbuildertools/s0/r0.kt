package com.raltevo.android.vhbuildertools.s0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The body of [com.raltevo.android.vhbuildertools.screens.modalContainer]: a dialog with [properties] (the
 * defaults when absent) that calls the latest dismiss action in [dismiss] and shows [content] in a box with
 * [modifier].
 */
class r0(
    private val properties: DialogProperties?,
    private val modifier: Modifier?,
    private val content: Function2<*, *, *>,
    private val dismiss: State<Function0<*>>,
) : Function2<p, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p, changed: Int) {
        val body = (content as Function2<p, Int, Unit>).asComposable()
        callComposable(composer) {
            Dialog(onDismissRequest = { dismiss.value.invoke() }, properties = properties ?: DialogProperties()) {
                Box(modifier ?: Modifier, propagateMinConstraints = true) { body() }
            }
        }
    }
}
