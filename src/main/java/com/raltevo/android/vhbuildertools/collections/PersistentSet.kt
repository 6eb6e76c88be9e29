/*
 * Declares a persistent set type that adds no members to SetMarker.
 */
package com.raltevo.android.vhbuildertools.collections

public interface PersistentSet<out E> : SetMarker<E>
