/*
 * Content lambda that calls k40.b.d with the stored creditLimit and apr strings and the composer;
 * it ignores parentChanged and passes the stored flags with bit 1 set.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class CreditLimitAprLambda(
    private val creditLimit: String,
    private val apr: String,
    private val changed: Int
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, parentChanged: Int) {
        com.raltevo.android.vhbuildertools.k40.b.d(
            creditLimit,
            apr,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
