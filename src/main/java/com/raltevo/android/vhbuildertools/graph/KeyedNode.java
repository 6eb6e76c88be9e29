/*
 * Node contract that adds a key, a label, a value and a node list, and its extra defaults to null.
 */
package com.raltevo.android.vhbuildertools.graph;

public interface KeyedNode extends ChildrenProvider {
    Iterable getNodes();

    Object getKey();

    String getLabel();

    default Object getExtra() {
        return null;
    }

    Object getValue();
}
