package com.raltevo.android.vhbuildertools.ui

import androidx.compose.ui.Modifier

/** `Modifier.Node` under the name the copied foundation nodes extend: a node of the modifier chain. */
abstract class Node : Modifier.Node()
