package com.raltevo.android.vhbuildertools.interaction

/** The real press interaction (its `pressPosition` is where the press went down). */
typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
