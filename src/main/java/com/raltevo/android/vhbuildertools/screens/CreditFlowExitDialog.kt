package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.vo.e

/**
 * [ExitConfirmationDialog] of ComposeScreenHelpersKt (the leave-the-application sheet, answering a Boolean) from
 * the source-level ExitConfirmationBottomSheet destination, at the current composer with changed = 0. Kept apart
 * from CreditFlowScreenComposables.kt because it needs ComposeScreenHelpersKt.kt, the others ComposeScreensKt.kt.
 */
@Composable
fun ExitConfirmationDialog(resultBackNavigator: e): Unit =
    ExitConfirmationDialog(resultBackNavigator, currentJ1Composer, 0)
