/*
 * Holds a chained array buffer whose head array has one slot more than length; tail starts at the
 * head array and index starts at 0.
 */
package com.raltevo.android.vhbuildertools.rxutil;

public final class LinkedArrayNode {
    public final int length;
    public final Object[] head;

    public Object[] tail;
    public int index;

    public LinkedArrayNode(int length) {
        this.length = length;
        this.head = new Object[length + 1];
        this.tail = this.head;
    }
}
