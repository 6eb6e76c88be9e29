/*
 * Declares a class whose private constructor blocks creating instances outside it.
 */
package com.raltevo.android.vhbuildertools.address4

class PrivateConstructorHolder private constructor()
