package com.raltevo.android.vhbuildertools.map;

/**
 * Declares no methods; ListenerAdapter only stores an instance.
 */
public interface MapListener {

}
