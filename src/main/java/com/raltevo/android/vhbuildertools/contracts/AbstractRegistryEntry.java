/*
 * Empty abstract base class; it declares no fields or methods for subclasses.
 */
package com.raltevo.android.vhbuildertools.contracts;

public abstract class AbstractRegistryEntry {
}
