package com.raltevo.android.vhbuildertools.screens

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.k40.b
import com.raltevo.android.vhbuildertools.r1.s

/**
 * modifierMaterializerOf: the updater content of a layout node that materializes [modifier] and sets it on the
 * node (see [b.H]).
 */
fun materializerOf(modifier: Modifier): s = b.H(modifier)
