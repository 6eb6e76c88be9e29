/*
 * Empty abstract class with no members; subclasses gain only its type.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class BaseMarker {
}
