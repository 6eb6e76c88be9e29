/*
 * Declares a class that has no members and cannot be instantiated from outside.
 */
package com.raltevo.android.vhbuildertools.homefeed

class NoInstances private constructor()
