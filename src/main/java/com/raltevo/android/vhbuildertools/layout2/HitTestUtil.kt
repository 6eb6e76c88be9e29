/*
 * Declares a member-less class whose private constructor blocks instantiation from outside.
 */
package com.raltevo.android.vhbuildertools.layout2

class HitTestUtil private constructor()
