/*
 * Sealed base with no members; subclasses must share this package and module.
 */
package com.raltevo.android.vhbuildertools.credit.ui

internal sealed class CreditScreenAction
