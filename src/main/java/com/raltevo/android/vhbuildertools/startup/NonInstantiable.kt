/*
 * Its only constructor is private, so outside code cannot instantiate it.
 */
package com.raltevo.android.vhbuildertools.startup

class NonInstantiable private constructor()
