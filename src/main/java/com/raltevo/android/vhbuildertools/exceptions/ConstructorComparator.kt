package com.raltevo.android.vhbuildertools.exceptions

import java.lang.reflect.Constructor

/** Orders constructors by parameter count, most first, so the richest usable constructor is tried first. */
class ConstructorComparator : Comparator<Constructor<*>> {
    override fun compare(a: Constructor<*>, b: Constructor<*>): Int =
        b.parameterTypes.size.compareTo(a.parameterTypes.size)
}
