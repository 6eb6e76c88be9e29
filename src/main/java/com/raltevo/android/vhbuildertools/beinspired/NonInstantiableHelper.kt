/*
 * Declares a class whose private constructor blocks outside instantiation.
 */
package com.raltevo.android.vhbuildertools.beinspired

class NonInstantiableHelper private constructor() {
}
