package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.foundation.SizeModifierFactory
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.modifier.ModifierCompanion
import com.raltevo.android.vhbuildertools.sizeguideui.HeaderCellLambda
import com.raltevo.android.vhbuildertools.sizeguideui.ValueCellLambda
import com.raltevo.android.vhbuildertools.theme.SnackbarHostContent
import com.raltevo.android.vhbuildertools.theme.SnackbarHostWrapper

/** The shared UI helpers Kotlin callers name as `UiHelpersKt.x` (the Java facade of the helpers' file). */
object UiHelpersKt {

    /**
     * The app's snackbar host: the snackbars of [hostState], each drawn in the primary colour
     * ([SnackbarHostContent]). Restarts through [SnackbarHostWrapper].
     */
    @JvmStatic
    fun snackbarHost(hostState: tb, composer: p, changed: Int) {
        val composerImpl = (composer as w).Y(-1934203487)
        var dirty = changed
        if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.g(hostState)) 0x4 else 0x2
        if ((dirty and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            SnackbarHostContent(hostState).invoke(composerImpl, dirty and 0xe)
        }
        composerImpl.x()?.d = SnackbarHostWrapper(hostState, changed)
    }

    /**
     * A size table's column header [name], in bold, in its even share of the row: weight 1 of [scope], the row it
     * sits in. [index] is the column's place in the row. Restarts through [HeaderCellLambda].
     */
    @JvmStatic
    fun HeaderCell(scope: SizeModifierFactory, name: String, index: Int, composer: p, changed: Int) {
        val composerImpl = (composer as w).Y(-1208232904)
        var dirty = changed
        if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.g(scope)) 0x4 else 0x2
        if ((changed and 0x70) == 0) dirty = dirty or if (composerImpl.g(name)) 0x20 else 0x10
        if ((changed and 0x380) == 0) dirty = dirty or if (composerImpl.e(index)) 0x100 else 0x80
        if ((dirty and 0x2db) == 0x92 && composerImpl.D()) {
            composerImpl.R()
        } else {
            callComposable(composerImpl) { TableText(scope, name, bold = true) }
        }
        composerImpl.x()?.d = HeaderCellLambda(scope, name, index, changed)
    }

    /**
     * A size table's plain cell: [value] in its even share of the row (weight 1 of [scope]). Restarts through
     * [ValueCellLambda].
     */
    @JvmStatic
    fun ValueCell(scope: SizeModifierFactory, value: String, composer: p, changed: Int) {
        val composerImpl = (composer as w).Y(1391513417)
        var dirty = changed
        if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.g(scope)) 0x4 else 0x2
        if ((changed and 0x70) == 0) dirty = dirty or if (composerImpl.g(value)) 0x20 else 0x10
        if ((dirty and 0x5b) == 0x12 && composerImpl.D()) {
            composerImpl.R()
        } else {
            callComposable(composerImpl) { TableText(scope, value, bold = false) }
        }
        composerImpl.x()?.d = ValueCellLambda(scope, value, changed)
    }

    @androidx.compose.runtime.Composable
    private fun TableText(scope: SizeModifierFactory, text: String, bold: Boolean) {
        Text(
            text = text,
            modifier = scope.create(ModifierCompanion.of(Modifier), 1f, true).padding(horizontal = 4.dp),
            fontWeight = if (bold) FontWeight.Bold else null,
        )
    }
}
