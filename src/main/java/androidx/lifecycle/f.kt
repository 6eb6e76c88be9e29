package androidx.lifecycle

/** Lifecycle.Event under its shrunk name. */
typealias f = Lifecycle.Event
