/*
 * b0 has only a private constructor and no members.
 */
package com.raltevo.android.vhbuildertools.fr

class b0 private constructor()
