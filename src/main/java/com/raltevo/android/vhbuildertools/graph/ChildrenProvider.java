/*
 * Contract for a node that exposes its children as a raw Iterable.
 */
package com.raltevo.android.vhbuildertools.graph;

public interface ChildrenProvider {
    Iterable children();
}
