/*
 * Declares a class whose private constructor blocks creating instances from outside it.
 */
package com.raltevo.android.vhbuildertools.influence

class Defaults private constructor()
