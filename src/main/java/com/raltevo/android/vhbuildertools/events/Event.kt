package com.raltevo.android.vhbuildertools.events

/** A one-shot event (loading, error, add-to-bag) posted to a screen's observers. */
typealias Event<T> = com.raltevo.android.vhbuildertools.feedback.ResultWrapper<T>
