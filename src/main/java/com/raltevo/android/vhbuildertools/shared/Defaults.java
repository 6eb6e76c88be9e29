/*
 * Interface constant that exposes the single Empty instance under the name empty.
 */
package com.raltevo.android.vhbuildertools.shared;

public interface Defaults {
    Empty empty = Empty.instance;
}
