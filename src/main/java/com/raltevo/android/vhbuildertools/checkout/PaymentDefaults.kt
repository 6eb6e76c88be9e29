/*
 * Declares a class with no members whose only constructor is private, so no other code can create
 * one.
 */
package com.raltevo.android.vhbuildertools.checkout

class PaymentDefaults private constructor()
