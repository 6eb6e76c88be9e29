/*
 * Declares a class with no members whose private constructor blocks creating instances outside it.
 */
package com.raltevo.android.vhbuildertools.address

class AddressHelper private constructor()
