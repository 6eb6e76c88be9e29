/*
 * Marker interface with no members, whose only role is to tag the types that implement it.
 */
package com.raltevo.android.vhbuildertools.graph;

public interface Marker {}
