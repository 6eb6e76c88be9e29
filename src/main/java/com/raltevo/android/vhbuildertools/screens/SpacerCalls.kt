package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/*
 * The compiled-form calls TestSheetLayout makes whose bodies are in the R8-merged ComposeScreenHelpersKt.kt:
 * ComposeNodeColumn emits an empty node with the Spacer measure policy (foundation.m4) and [modifier].
 */

/** An empty node taking only [modifier]'s size (a Spacer) at the position of [composer]. */
fun ComposeNodeColumn(composer: p, modifier: Modifier) = callComposable(composer) { Spacer(modifier) }

/** modifierMaterializerOf under the name TestSheetLayout calls ([materializerOf]). */
fun modifierMaterializer(modifier: Modifier): s = materializerOf(modifier)
