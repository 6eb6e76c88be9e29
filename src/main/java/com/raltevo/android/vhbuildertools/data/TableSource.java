/*
 * Abstract class with no members, so it can only be used through a subclass.
 */
package com.raltevo.android.vhbuildertools.data;

public abstract class TableSource {
}
