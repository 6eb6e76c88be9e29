package com.raltevo.android.vhbuildertools.semantics

/** R8's name for the semantics `Role`. */
typealias l = androidx.compose.ui.semantics.Role
