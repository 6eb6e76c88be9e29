/*
 * An empty class; with only a private constructor, no instance can be made.
 */
package com.raltevo.android.vhbuildertools.h20

class ApiResultDefaults {
    private constructor()
}
