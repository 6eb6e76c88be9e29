/*
 * Declares abstract per-class reflection lookups: a constructor, a method for a given field, the
 * field names, and whether the class is supported.
 */
package com.raltevo.android.vhbuildertools.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {
    public abstract Constructor<?> getConstructorFor(Class<?> cls);

    public abstract Method getMethodFor(Class<?> cls, Field field);

    public abstract String[] getFieldNames(Class<?> cls);

    public abstract boolean isSupported(Class<?> cls);

    private ReflectionAccessor() {
    }

    /* synthetic */ public ReflectionAccessor(ReflectionBase reflectionBase) {
        this();
    }
}
