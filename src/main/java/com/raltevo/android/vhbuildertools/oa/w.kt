package com.raltevo.android.vhbuildertools.oa

import android.database.Cursor
import androidx.lifecycle.ViewModel
import androidx.room.util.getColumnIndexOrThrow
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.r1.s
import kotlinx.coroutines.CoroutineScope

/**
 * `oa.w`, also named `ui.util.w`: an R8-merged class. This file holds its runtime, lifecycle and Room members; the
 * others (`e` Font, `c0` tween, the app composables `a`/`g`/`l`/`x`/`F`) belong with the UI copies and the app.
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
}
