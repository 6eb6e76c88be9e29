package com.raltevo.android.vhbuildertools.modifier

/** Another name of the copied Modifier type ([com.raltevo.android.vhbuildertools.v1.p]; `companion` is the empty modifier). */
typealias UiModifier = com.raltevo.android.vhbuildertools.v1.p
