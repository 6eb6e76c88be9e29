/*
 * Declares a class whose private constructor prevents creating any instance.
 */
package com.raltevo.android.vhbuildertools.deliveryui

class NoInstances private constructor()
