/*
 * Declares Helper with only a private constructor, so no other code can create one.
 */
package com.raltevo.android.vhbuildertools.zaldenex

class Helper private constructor()
