package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/** [ComposeHelpers.ColourGradientBar] (decompiled, composer-taking) called from source-level composables. */
@Composable
internal fun ComposeHelpers.ColourGradientBar(colours: List<Any?>) = ColourGradientBar(colours, currentJ1Composer, 0)
