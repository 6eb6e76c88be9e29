/*
 * Member-less class; its private constructor stops creation from outside.
 */
package com.raltevo.android.vhbuildertools.cta

class NonInstantiableG private constructor()
