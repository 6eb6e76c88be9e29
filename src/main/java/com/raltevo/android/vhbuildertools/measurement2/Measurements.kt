/*
 * The constructor is private and the class has no body, so no code outside it can create an
 * instance.
 */
package com.raltevo.android.vhbuildertools.measurement2

class Measurements private constructor()
