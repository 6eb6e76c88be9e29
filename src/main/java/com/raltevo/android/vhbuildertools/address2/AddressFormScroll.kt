package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The address search form's scroll state (the R8 helper's name; it returns Compose's [ScrollState]). */
@Composable
fun rememberFocusRequester(): ScrollState = rememberScrollState()

/** Scrolls the form vertically with [state]. */
fun Modifier.applyScrollState(state: ScrollState): Modifier = verticalScroll(state)

/** The string [resId] formatted with [formatArgs] (the source form of screens' compiled getFormattedString). */
@Composable
fun getFormattedString(resId: Int, vararg formatArgs: Any): String =
    androidx.compose.ui.res.stringResource(resId, *formatArgs)
