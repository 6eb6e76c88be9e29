package com.raltevo.android.vhbuildertools.j1

/** The type of `Composer.Empty` ([o.b]); the real marker is an anonymous object, so only `Any` names it. */
typealias n = Any
