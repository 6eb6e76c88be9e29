package com.raltevo.android.vhbuildertools.collections

/**
 * Read-only set type used as the base of [PersistentSet].
 */
public interface SetMarker<out E> : Set<E>
