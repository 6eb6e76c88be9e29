/*
 * Empty abstract base type that declares no fields, methods or constructors.
 */
package com.raltevo.android.vhbuildertools.composeui;

public abstract class AbstractVersionSource {
}
