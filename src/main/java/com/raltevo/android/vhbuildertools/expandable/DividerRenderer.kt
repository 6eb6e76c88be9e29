/*
 * Draws nothing itself; it delegates straight to SpacerBlock with no arguments.
 */
package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.SpacerBlock

@Composable fun DividerRenderer() = SpacerBlock()
