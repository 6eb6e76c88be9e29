package com.raltevo.android.vhbuildertools.credit2

/**
 * Sealed, so every event subtype must live in this package and module.
 */
sealed class CreditEvent
