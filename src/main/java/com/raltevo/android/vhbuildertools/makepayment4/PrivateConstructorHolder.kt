/*
 * Declares a class nothing outside it can instantiate, having only a private constructor.
 */
package com.raltevo.android.vhbuildertools.makepayment4

class PrivateConstructorHolder private constructor()
