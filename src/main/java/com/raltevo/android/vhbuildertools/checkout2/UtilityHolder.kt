/*
 * Declares an empty class whose private constructor keeps code outside it from creating an
 * instance.
 */
package com.raltevo.android.vhbuildertools.checkout2

class UtilityHolder private constructor()
