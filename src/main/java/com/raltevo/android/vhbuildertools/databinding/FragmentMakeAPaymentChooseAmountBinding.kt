package com.raltevo.android.vhbuildertools.databinding

import com.raltevo.android.vhbuildertools.viewbinding.ContentSectionsBinding

/** Binding of fragment_make_a_payment_choose_amount: the amount choices in three sections. */
typealias FragmentMakeAPaymentChooseAmountBinding = ContentSectionsBinding
