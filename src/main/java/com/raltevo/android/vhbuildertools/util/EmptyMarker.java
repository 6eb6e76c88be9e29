/*
 * Final class with no declared members; only its default constructor exists.
 */
package com.raltevo.android.vhbuildertools.util;

public final class EmptyMarker {

}
