/*
 * Declares a class whose private constructor stops it being instantiated outside the class.
 */
package com.raltevo.android.vhbuildertools.checkout2

class CheckoutCompanion private constructor()
