package com.raltevo.android.vhbuildertools.viewbinding

/** Binding of fragment_loyalty_faq, the loyalty FAQ page. */
typealias FragmentLoyaltyFaqBinding = LoyaltyFaqBindingBase
