/*
 * An empty class that cannot be instantiated because its only constructor is private.
 */
package com.raltevo.android.vhbuildertools.h10

class SimpleProductDefaults {
    private constructor()
}
