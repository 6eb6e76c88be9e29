/*
 * Declares an empty class whose private constructor prevents any instance from being made.
 */
package com.raltevo.android.vhbuildertools.account

class AccountConstants private constructor()
