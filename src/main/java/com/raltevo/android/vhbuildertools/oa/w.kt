package com.raltevo.android.vhbuildertools.oa

import android.database.Cursor
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.lifecycle.ViewModel
import androidx.room.util.getColumnIndexOrThrow
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.r1.s
import kotlinx.coroutines.CoroutineScope

/**
 * `oa.w`, also named `ui.util.w`: an R8-merged class. This file holds its runtime, lifecycle and Room members and
 * its ui ones (`e` Font, `c0` tween, `F` the back-arrow icon); the app composables (`a`/`g`/`l`/`x`) belong with the
 * app.
 */
object w {
    /** updateChangedFlags: the changed flags a restart lambda passes when it re-runs its composable. */
    @JvmStatic
    fun d0(flags: Int): Int = s.updateChangedFlags(flags)

    /** viewModelScope */
    @JvmStatic
    fun K(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** getColumnIndexOrThrow (Room's, which also finds a column quoted with backticks). */
    @JvmStatic
    fun G(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** `Font(resId, weight)` (style Normal, the real default loading strategy). */
    @JvmStatic
    fun e(resId: Int, weight: t0): Font = Font(resId, weight.real)

    /**
     * `tween$default(durationMillis, delayMillis, easing)`: bit 0 of [mask] defaults the duration (300 ms), bit 1 the
     * delay (0), bit 2 the easing (FastOutSlowIn).
     */
    @JvmStatic
    fun <T> c0(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        durationMillis = if (mask and 1 != 0) 300 else durationMillis,
        delayMillis = if (mask and 2 != 0) 0 else delayMillis,
        easing = if (mask and 4 != 0) FastOutSlowInEasing else easing ?: FastOutSlowInEasing
    )

    /**
     * The back-arrow icon (material-icons `ArrowBack`, mirrored in right-to-left layouts): the icon of the top bars'
     * back buttons, built once by material-icons.
     */
    @JvmStatic
    fun F(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
