/*
 * Factory lambda that builds a new ColorNode on every call.
 */
package com.raltevo.android.vhbuildertools.f2

val NodeFactory: () -> ColorNode = {
    ColorNode()
}
