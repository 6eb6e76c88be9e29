/*
 * Declares a class that cannot be constructed from outside and whose companion object is empty.
 */
package com.raltevo.android.vhbuildertools.util3

class Utils private constructor() {
    companion object {

    }
}
