/*
 * Memberless class whose private constructor stops it from being created outside itself.
 */
package com.raltevo.android.vhbuildertools.bag

class StaticHolder private constructor()
