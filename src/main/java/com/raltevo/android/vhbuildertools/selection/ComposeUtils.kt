/*
 * Declares a class with only a private constructor and no members.
 */
package com.raltevo.android.vhbuildertools.selection

class ComposeUtils private constructor()
