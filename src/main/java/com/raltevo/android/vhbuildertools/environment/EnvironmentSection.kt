/*
 * Builds the environment section: a column with a title from DebugStrings.environment, a spacer
 * and a dropdown drawn by a1.z.h. A Boolean holder starting at false and an ExpandedToggle
 * wrapping it are created on a first pass and reused afterwards; EnvironmentDropdownContent
 * receives that same holder along with uiState and onSelectEnvironment. When i's masked bits equal
 * 2 and D() is true, only R() runs.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.prefs.Environment

internal class EnvironmentSection(
    private val uiState: DebugUtilsUiState,
    private val onSelectEnvironment: (Environment) -> Unit,
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        // Mask 0xb keeps bits 0, 1 and 3: i = 2 gives 2 and may skip, while i = 10 gives 10 and
        // always draws.
        if ((i and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val fillMaxWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0f)
            val padded = androidx.compose.foundation.layout.a.l(fillMaxWidth, 16)
            // When the mask check fails first, this is the first cast, so a composer that is not a
            // j1.w throws ClassCastException here.
            val startRestartGroup = composer as com.raltevo.android.vhbuildertools.j1.w

            // Column: title, spacer and the environment dropdown
            startRestartGroup.X(-483455358)
            val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
                com.raltevo.android.vhbuildertools.p0.x.d,
                com.raltevo.android.vhbuildertools.v1.a.m,
                startRestartGroup,
            )
            startRestartGroup.X(-1323940314)
            val compositeKeyHash = startRestartGroup.Q
            val localMap = startRestartGroup.p()
            val constructor = com.raltevo.android.vhbuildertools.q2.p.b
            val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(padded)
            // A b that is not an androidx Applier leads to zs.q0.X() before a0() runs.
            if (startRestartGroup.b !is androidx.compose.runtime.Applier) {
                com.raltevo.android.vhbuildertools.zs.q0.X()
            }
            startRestartGroup.a0()
            // P chooses between o(constructor) and m0(); both paths then get the same two m5.a
            // updates.
            if (startRestartGroup.P) {
                startRestartGroup.o(constructor)
            } else {
                startRestartGroup.m0()
            }
            com.raltevo.android.vhbuildertools.j1.m5.a(
                startRestartGroup, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            com.raltevo.android.vhbuildertools.j1.m5.a(
                startRestartGroup, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            // g0.a.x runs when P is true or M() differs from the hash read from Q; with P false
            // and equal values it is skipped.
            if (startRestartGroup.P || startRestartGroup.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(
                    compositeKeyHash, startRestartGroup, compositeKeyHash, setCompositeKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(
                0, skippableUpdate, com.raltevo.android.vhbuildertools.j1.a4.a(startRestartGroup),
                startRestartGroup, 2058660585)

            com.raltevo.android.vhbuildertools.a1.qe.b(
                com.raltevo.android.vhbuildertools.k40.b.O(startRestartGroup, DebugStrings.environment),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                startRestartGroup, 0, 0, 131070,
            )
            // The spacer starts from the base modifier with 8, not from padded.
            com.raltevo.android.vhbuildertools.k40.j.p(
                startRestartGroup, androidx.compose.foundation.layout.c.d(modifier, 8))

            // Remembered "expanded" state of the dropdown
            startRestartGroup.X(171509487)
            var objRememberedValue = startRestartGroup.M()
            val empty = com.raltevo.android.vhbuildertools.j1.o.b
            // A new holder is made only when M() returns the sentinel j1.o.b and is then given to
            // j0; any other result is reused as the MutableState<Boolean>.
            if (objRememberedValue == empty) {
                objRememberedValue = com.raltevo.android.vhbuildertools.lf.f.J(false)
                startRestartGroup.j0(objRememberedValue)
            }
            val mutableState = objRememberedValue as androidx.compose.runtime.MutableState<Boolean>
            startRestartGroup.v(false)
            // Read once per pass: a1.z.h gets this Boolean, while ExpandedToggle and the content
            // get the holder itself.
            val expanded = mutableState.value as Boolean

            startRestartGroup.X(171514053)
            var toggleRemembered = startRestartGroup.M()
            if (toggleRemembered == empty) {
                toggleRemembered = ExpandedToggle(mutableState)
                startRestartGroup.j0(toggleRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onExpandedChange = toggleRemembered as (Boolean) -> Unit
            startRestartGroup.v(false)

            com.raltevo.android.vhbuildertools.a1.z.h(
                expanded,
                onExpandedChange,
                null,
                com.raltevo.android.vhbuildertools.k40.h.H(
                    startRestartGroup, -1686250363,
                    EnvironmentDropdownContent(uiState, mutableState, onSelectEnvironment)),
                startRestartGroup,
                3120,
                4,
            )
            com.raltevo.android.vhbuildertools.g0.a.A(startRestartGroup, false, true, false, false)
        }
    }
}
