package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/** The divider between accordion items ([DividerRenderer]) from source-level composables. */
@Composable
fun SpacerBlock() = DividerRenderer(currentJ1Composer, 0)
