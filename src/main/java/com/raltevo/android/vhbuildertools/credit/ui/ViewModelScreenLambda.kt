/*
 * Content lambda that calls CreditComposables.CreditAgreementRoute with the held viewModel and the
 * stored flags with bit 1 set; it ignores parentChanged.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class ViewModelScreenLambda(
    private val viewModel: CreditAgreementViewModel,
    private val changed: Int
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, parentChanged: Int) {
        CreditComposables.CreditAgreementRoute(
            viewModel,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
