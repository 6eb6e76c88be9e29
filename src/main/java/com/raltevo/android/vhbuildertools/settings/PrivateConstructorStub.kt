/*
 * Declares a class whose private constructor stops it being created outside itself.
 */
package com.raltevo.android.vhbuildertools.settings

class PrivateConstructorStub private constructor()
