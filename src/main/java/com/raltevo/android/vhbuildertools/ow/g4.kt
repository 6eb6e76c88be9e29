package com.raltevo.android.vhbuildertools.ow

/** R8's name for the credit check's [com.raltevo.android.vhbuildertools.credit2.CreditApplicationStepOneUiState]. */
typealias g4 = com.raltevo.android.vhbuildertools.credit2.CreditApplicationStepOneUiState
