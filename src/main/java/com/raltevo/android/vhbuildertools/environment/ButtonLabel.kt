/*
 * Stateless three-argument callable that, depending on p3's bits and on D(), either calls R() on
 * p2 or passes text built from DebugStrings.apply to qe.b.
 */
package com.raltevo.android.vhbuildertools.environment

internal object ButtonLabel : Function3<
    com.raltevo.android.vhbuildertools.p0.f4,
    com.raltevo.android.vhbuildertools.j1.p,
    Int,
    Unit,
    > {

    override fun invoke(
        p1: com.raltevo.android.vhbuildertools.p0.f4,
        p2: com.raltevo.android.vhbuildertools.j1.p,
        p3: Int,
    ) {
        // Only bit 4 set among the masked bits gives 16: p3 = 0x10 yields 16, while 0x11 yields 17
        // and reaches the else branch.
        if ((p3 and 0x51) == 16 && (p2 as com.raltevo.android.vhbuildertools.j1.w).D()) {
            p2.R()
        } else {
            val text = com.raltevo.android.vhbuildertools.k40.b.O(p2, DebugStrings.apply)
            com.raltevo.android.vhbuildertools.a1.qe.b(
                text, null, com.raltevo.android.vhbuildertools.b2.c0.g_2, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, p2, 384, 0, 131066,
            )
        }
    }
}
