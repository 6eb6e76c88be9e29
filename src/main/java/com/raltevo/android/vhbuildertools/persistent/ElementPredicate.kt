package com.raltevo.android.vhbuildertools.persistent

/** The predicate `PersistentList.removeAllMatching` takes (kotlinx.collections.immutable's `(E) -> Boolean`). */
typealias ElementPredicate<E> = (E) -> Boolean
