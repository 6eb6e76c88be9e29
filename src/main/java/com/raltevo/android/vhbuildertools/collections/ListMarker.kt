package com.raltevo.android.vhbuildertools.collections

/**
 * Read-only list type used as the base of [PersistentList].
 */
public interface ListMarker<out E> : List<E>
