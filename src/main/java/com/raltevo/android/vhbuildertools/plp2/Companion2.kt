/*
 * A class with only a private constructor and no members.
 */
package com.raltevo.android.vhbuildertools.plp2

class Companion2 private constructor()
