/*
 * Has no members, and its private constructor blocks creating instances from outside.
 */
package com.raltevo.android.vhbuildertools.common

class EmptyHolder private constructor()
