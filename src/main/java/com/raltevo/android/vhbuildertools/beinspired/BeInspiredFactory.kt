/*
 * Declares a member-less class whose private constructor blocks instantiation from outside.
 */
package com.raltevo.android.vhbuildertools.beinspired

class BeInspiredFactory private constructor()
