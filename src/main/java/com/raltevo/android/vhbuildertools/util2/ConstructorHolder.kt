/*
 * Declares a class whose only constructor is private, so other code cannot create one.
 */
package com.raltevo.android.vhbuildertools.util2

class ConstructorHolder private constructor()
