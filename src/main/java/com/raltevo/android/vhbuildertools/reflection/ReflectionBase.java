/*
 * Empty abstract class that is the parameter type of ReflectionAccessor's public constructor.
 */
package com.raltevo.android.vhbuildertools.reflection;

public abstract class ReflectionBase {
}
