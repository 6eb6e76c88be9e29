/*
 * Declares an empty class whose only member is a bare companion object.
 */
package com.raltevo.android.vhbuildertools.ex

class Helpers {
    companion object
}
