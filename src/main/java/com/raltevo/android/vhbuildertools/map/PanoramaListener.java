/*
 * Empty interface with no methods, so implementers need provide nothing.
 */
package com.raltevo.android.vhbuildertools.map;

public interface PanoramaListener {

}
