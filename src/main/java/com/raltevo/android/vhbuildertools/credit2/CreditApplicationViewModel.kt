package com.raltevo.android.vhbuildertools.credit2

/**
 * The view model the credit application's nav host scopes to its graph and registers as a destination dependency:
 * the destinations read it back as [CreditCheckViewModel] (`dependencies.a(CreditCheckViewModel::class)`), so it is
 * that class.
 */
typealias CreditApplicationViewModel = CreditCheckViewModel
