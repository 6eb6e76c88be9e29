package com.raltevo.android.vhbuildertools.state

/**
 * A keyed entry of a state map, as the shared predicates compare them (by [Map.Entry.key]): the
 * entry tested.
 */
typealias StateEntry = Map.Entry<Any, *>

/** A keyed entry of a state map: the entry a tested [StateEntry] is matched against by key. */
typealias StateRecord = Map.Entry<Any, *>
