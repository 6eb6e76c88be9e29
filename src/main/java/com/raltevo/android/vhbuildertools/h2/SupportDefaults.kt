/*
 * Declares an empty class that cannot be instantiated through its private constructor.
 */
package com.raltevo.android.vhbuildertools.h2

class SupportDefaults {
    private constructor()
}
