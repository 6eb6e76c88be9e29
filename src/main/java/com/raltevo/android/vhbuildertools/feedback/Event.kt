package com.raltevo.android.vhbuildertools.feedback

/** The same one-shot event as [ResultWrapper], under the name some screens use. */
typealias Event<T> = ResultWrapper<T>
