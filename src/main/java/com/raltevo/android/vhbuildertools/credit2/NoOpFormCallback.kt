package com.raltevo.android.vhbuildertools.credit2

/** Ignores the address form's query text (CreditFormPreviewLambda's previous-address search). */
internal object NoOpFormCallback : (String) -> Unit {
    override fun invoke(query: String) {}
}
