/*
 * Declares a class whose only constructor is private, so no other class can create it.
 */
package com.raltevo.android.vhbuildertools.productdetail

class UtilityHolder private constructor()
