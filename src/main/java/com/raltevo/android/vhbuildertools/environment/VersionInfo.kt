/*
 * Draws a column of three text lines for a DebugUtilsUiState: version name, version code and SDK
 * level. Each line is built by passing a DebugStrings key and a one-element array holding that
 * field to k40.b.N. The column uses arrangement x.g(2) and the same base, c.c(…, 1.0f) and a.l(…,
 * 16) chain as EnvironmentSection.
 */
package com.raltevo.android.vhbuildertools.environment

internal class VersionInfo(private val uiState: DebugUtilsUiState) :
    Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    override fun invoke(p1: com.raltevo.android.vhbuildertools.j1.p, p2: Int) {
        // Mask 0xb: p2 = 2 gives 2, so the R() branch runs when D() is true; p2 = 3 gives 3, so
        // the text is drawn.
        if ((p2 and 0xb) == 2 && (p1 as com.raltevo.android.vhbuildertools.j1.w).D()) {
            p1.R()
        } else {
            val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(2)
            val modifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.c.c(com.raltevo.android.vhbuildertools.v1.p.a_3, 1.0f),
                16,
            )
            // When the mask check fails first, this is the first cast, so p1 must be a j1.w or
            // this throws ClassCastException.
            val composer = p1 as com.raltevo.android.vhbuildertools.j1.w

            // Column with the version name, version code and SDK level
            composer.X(-483455358)
            val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
                arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composer)
            composer.X(-1323940314)
            val compositeKeyHash = composer.Q
            val localMap = composer.p()
            val constructor = com.raltevo.android.vhbuildertools.q2.p.b
            val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(modifier)
            // As in EnvironmentSection, a b that is not an Applier leads to zs.q0.X() before a0().
            if (composer.b !is androidx.compose.runtime.Applier) {
                com.raltevo.android.vhbuildertools.zs.q0.X()
            }
            composer.a0()
            // P picks o(constructor) or m0(); the two m5.a updates then apply to either path.
            if (composer.P) {
                composer.o(constructor)
            } else {
                composer.m0()
            }
            com.raltevo.android.vhbuildertools.j1.m5.a(composer, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            com.raltevo.android.vhbuildertools.j1.m5.a(composer, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            // g0.a.x is called when P is true or M() differs from the hash read from Q; with P
            // false and equal values it is skipped.
            if (composer.P || composer.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(
                0, skippableUpdate, com.raltevo.android.vhbuildertools.j1.a4.a(composer), composer, 2058660585)

            // The three calls run in this order: name, code, SDK level; the Int fields are boxed
            // into the Array<Any>.
            com.raltevo.android.vhbuildertools.a1.qe.b(
                com.raltevo.android.vhbuildertools.k40.b.N(
                    DebugStrings.version_name, arrayOf<Any>(uiState.versionName), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
            com.raltevo.android.vhbuildertools.a1.qe.b(
                com.raltevo.android.vhbuildertools.k40.b.N(
                    DebugStrings.version_code, arrayOf<Any>(uiState.versionCode), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
            com.raltevo.android.vhbuildertools.a1.qe.b(
                com.raltevo.android.vhbuildertools.k40.b.N(
                    DebugStrings.sdk_level, arrayOf<Any>(uiState.sdkLevel), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
            // Runs only after all three lines, as in EnvironmentSection.
            com.raltevo.android.vhbuildertools.g0.a.A(composer, false, true, false, false)
        }
    }
}
