/*
 * Carries the CreditLimitSelection that RadioOptionSelectionHandler received for a chosen radio
 * option.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

class OptionSelectedEvent(val option: CreditLimitSelection) : CreditApplicationEvent()
