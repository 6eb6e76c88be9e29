/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package com.raltevo.android.vhbuildertools.injection;

public interface Marker {
}
