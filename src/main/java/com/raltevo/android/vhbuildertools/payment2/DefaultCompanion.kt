/*
 * Memberless class whose private constructor stops code outside it from creating instances.
 */
package com.raltevo.android.vhbuildertools.payment2

class DefaultCompanion private constructor()
