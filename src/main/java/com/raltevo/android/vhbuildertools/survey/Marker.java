/*
 * Empty interface that declares no methods and no constants.
 */
package com.raltevo.android.vhbuildertools.survey;

public interface Marker {
}
