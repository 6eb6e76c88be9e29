/*
 * Adapts the material Scaffold to callers that pass colours as packed Long values, elevations as
 * dp floats, the FAB position as an Int, slots as functions of a composer p and an Int, and a
 * default bitmask. f remembers a ScaffoldState and returns it inside a ya. Passing that ya to b
 * lets the caller share the drawer and snackbar state with the Scaffold. b converts the slots
 * first, then resolves the state and colours inside the composition.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's ScaffoldKt (material): [f] is `rememberScaffoldState()`, [b] is `Scaffold(modifier, scaffoldState, topBar,
 * bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked,
 * drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor,
 * drawerScrimColor, backgroundColor, contentColor, content)`; bit i of `default` leaves argument i to the real default.
 */
object wa {

    /** `rememberScaffoldState()`, as the copy [ya]; the same state on every recomposition. */
    @JvmStatic
    fun f(composer: p): ya = callComposableForResult(composer) {
        val state = rememberScaffoldState()
        // Keyed on the remembered state, so the same ya comes back on every recomposition for as
        // long as rememberScaffoldState keeps its state.
        androidx.compose.runtime.remember(state) { ya(state) }
    }

    /**
     * Arguments whose default bit is set, and null object arguments, fall back to the material
     * defaults. For example, bit 15 (32768) gives the theme background whatever backgroundColor
     * holds. A null composer makes checkNotNull throw IllegalStateException before anything is
     * composed.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        scaffoldState: ya?,
        topBar: Function2<p, Int, Unit>?,
        bottomBar: Function2<p, Int, Unit>?,
        snackbarHost: Function3<Nothing, p, Int, Unit>?,
        floatingActionButton: Function2<p, Int, Unit>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Function3<Nothing, p, Int, Unit>?,
        drawerGesturesEnabled: Boolean,
        drawerShape: Shape?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<Nothing, p, Int, Unit>,
        composer: p?,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        // A set bit or a null slot gives null, which the Scaffold lambdas below turn into an empty
        // slot; the same holds for the bottom bar and the FAB.
        val topBarContent = if (default.isDefault(2) || topBar == null) null else topBar.asComposable()
        val bottomBarContent = if (default.isDefault(3) || bottomBar == null) null else bottomBar.asComposable()
        // A custom snackbar slot receives the host state wrapped as tb; without one, material's
        // own SnackbarHost is drawn for that host state.
        val snackbarContent =
            if (default.isDefault(4) || snackbarHost == null) null else scoped<SnackbarHostState>(snackbarHost) { tb(it) }
        val fabContent =
            if (default.isDefault(5) || floatingActionButton == null) null else floatingActionButton.asComposable()
        // Null here makes Scaffold draw no drawer at all, rather than an empty one.
        val drawer = if (default.isDefault(8) || drawerContent == null) null else scoped<ColumnScope>(drawerContent) { it }
        val body = scoped<PaddingValues>(content) { it }
        callComposable(checkNotNull(composer)) {
            // Without a caller's state (bit 1 set, or null), a state remembered at this call site
            // is used, and nothing outside can reach it to open the drawer or show snackbars.
            val state = if (default.isDefault(1) || scaffoldState == null) rememberScaffoldState() else scaffoldState.real
            // The backgrounds are resolved first because the content colour defaults derive from
            // them. contentColorFor of a colour outside the theme palette falls back to the
            // current LocalContentColor.
            val background = if (default.isDefault(15)) MaterialTheme.colors.background else c0.unpack(backgroundColor)
            val drawerBackground =
                if (default.isDefault(12)) MaterialTheme.colors.surface else c0.unpack(drawerBackgroundColor)
            // The FAB position Int maps 0 to Center and any other value to End.
            Scaffold(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                scaffoldState = state,
                topBar = { topBarContent?.invoke() },
                bottomBar = { bottomBarContent?.invoke() },
                snackbarHost = { host -> if (snackbarContent != null) snackbarContent(host) else SnackbarHost(host) },
                floatingActionButton = { fabContent?.invoke() },
                floatingActionButtonPosition = if (default.isDefault(6)) FabPosition.End else fabPositionOf(floatingActionButtonPosition),
                isFloatingActionButtonDocked = if (default.isDefault(7)) false else isFloatingActionButtonDocked,
                drawerContent = drawer?.let { d -> { d(this) } },
                drawerGesturesEnabled = if (default.isDefault(9)) true else drawerGesturesEnabled,
                drawerShape = if (default.isDefault(10) || drawerShape == null) MaterialTheme.shapes.large else drawerShape,
                drawerElevation = if (default.isDefault(11)) DrawerDefaults.Elevation else Dp(drawerElevation),
                drawerBackgroundColor = drawerBackground,
                drawerContentColor = if (default.isDefault(13)) contentColorFor(drawerBackground) else c0.unpack(drawerContentColor),
                drawerScrimColor = if (default.isDefault(14)) DrawerDefaults.scrimColor else c0.unpack(drawerScrimColor),
                backgroundColor = background,
                contentColor = if (default.isDefault(16)) contentColorFor(background) else c0.unpack(contentColor),
                content = body
            )
        }
    }

    /** FabPosition's raw value: 0 Center, 1 End (as the material 1.x value class packs it). */
    private fun fabPositionOf(value: Int): FabPosition = if (value == 0) FabPosition.Center else FabPosition.End
}
