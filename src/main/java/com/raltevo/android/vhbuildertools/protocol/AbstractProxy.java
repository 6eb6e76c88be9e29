/*
 * Empty abstract class that declares no fields or methods.
 */
package com.raltevo.android.vhbuildertools.protocol;

public abstract class AbstractProxy {
}
