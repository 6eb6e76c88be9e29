/*
 * Empty abstract base type with no fields, methods or constructors declared.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

public abstract class AbstractStreetViewBase {
}
