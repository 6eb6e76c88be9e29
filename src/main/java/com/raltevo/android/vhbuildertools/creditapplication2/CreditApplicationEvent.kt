/*
 * Root type for the events that the step-two screen pieces send through their onEvent callbacks.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

sealed class CreditApplicationEvent
