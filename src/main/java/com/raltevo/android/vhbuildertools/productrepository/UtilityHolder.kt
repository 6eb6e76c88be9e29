/*
 * Empty class whose private constructor blocks instantiation from outside it.
 */
package com.raltevo.android.vhbuildertools.productrepository

internal class UtilityHolder private constructor()
