/*
 * Empty abstract base type; one StrokeStyleBuilder constructor accepts it as its argument.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

public abstract class AbstractCameraBase {
}
