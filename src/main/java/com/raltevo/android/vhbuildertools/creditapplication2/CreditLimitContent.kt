/*
 * Lays out the credit limit step as nested columns. The outer column takes the incoming padding,
 * background and shape, and holds an optional eligibility error. Inside it, an inner column shows
 * the credit limit text, a title and description, and a card built from CreditLimitOptions. A
 * bottom column holds the continue and cancel buttons. uiState is only read, and every user action
 * leaves through onEvent, which the options card and both button handlers share. The groups opened
 * with X and the closing v and A calls must stay balanced and in order.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import androidx.compose.foundation.layout.PaddingValues
import com.raltevo.android.vhbuildertools.gw.R
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.address2.AddressFormKt
import com.raltevo.android.vhbuildertools.foundation.p0
import com.raltevo.android.vhbuildertools.foundation.r0
import com.raltevo.android.vhbuildertools.compose2.q0

internal class CreditLimitContent(
    private val uiState: CreditApplicationStepTwoUiState,
    private val onEvent: (CreditApplicationEvent) -> Unit
) : Function3<PaddingValues, com.raltevo.android.vhbuildertools.j1.p?, Int, Unit> {
    /**
     * The composer is cast to w without a check, so a null composer or any other p implementation
     * makes the cast throw.
     */
    override fun invoke(padding: PaddingValues, composer: com.raltevo.android.vhbuildertools.j1.p?, changed: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        var dirty = changed
        // When bits 0xe of changed are clear, padding is compared with g: 4 marks it different and
        // 2 marks it the same. For example, changed = 16 with equal padding gives dirty = 18, and
        // 18 and 0x5b is 18, so the body may skip. With new padding, changed = 16 gives 20, and 20
        // and 0x5b is 16, so the body runs.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composerImpl.g(padding)) 4 else 2)
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composerImpl.D()) {
            composerImpl.R()
            return
        }
        // This base modifier is the starting point for every gap and child modifier below.
        val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        val fillMaxSize = androidx.compose.foundation.layout.c.c
        val scrollModifier = androidx.compose.foundation.layout.a.k(
            com.raltevo.android.vhbuildertools.k40.j.a0(
                fillMaxSize,
                com.raltevo.android.vhbuildertools.k40.j.W(composer)
            ),
            padding
        )
        val backgroundColor = com.raltevo.android.vhbuildertools.d50.a.m
        val shape = com.raltevo.android.vhbuildertools.b2.k1.a
        val columnModifier = androidx.compose.foundation.a.a(scrollModifier, backgroundColor, shape)

        // Outer column
        composerImpl.X(-483455358)
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val horizontalAlignment = com.raltevo.android.vhbuildertools.v1.a.m
        val columnPolicy = p0.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compoundKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val materializer = com.raltevo.android.vhbuildertools.k40.b.H(columnModifier)
        // Checked once here and reused by the inner and bottom columns; when false, q0.X() runs
        // and a NullPointerException is thrown.
        val hasValidApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!hasValidApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        // The same node-setup sequence repeats for the inner and bottom columns; only the measure
        // policy, local map, key hash and materializer differ.
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
        m5.a(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = com.raltevo.android.vhbuildertools.q2.p.d
        m5.a(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        // The key hash is written only when P is set or when M() returns something other than
        // compoundKeyHash.
        if (composerImpl.P || composerImpl.M() != compoundKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = r0.a
        // A 32f gap comes first. With an error, the banner and a further 20f gap follow it;
        // otherwise the inner column sits directly under the 32f gap.
        com.raltevo.android.vhbuildertools.k40.j.p(
            composerImpl,
            androidx.compose.foundation.layout.c.d(modifier, 32f)
        )

        // Show the error banner when the state has an error
        composerImpl.X(-788995202)
        if (uiState.hasError) {
            AddressFormKt.showEligibilityError(composerImpl, 0)
            com.raltevo.android.vhbuildertools.k40.j.p(
                composerImpl,
                androidx.compose.foundation.layout.c.d(modifier, 20f)
            )
        }
        // The group opened before the check is closed here in both branches, so hasError changes
        // only what is inside the group, not the group structure.
        composerImpl.v(false)

        // Inner column with the credit limit text, header and options card
        val horizontalPadding = 16f
        // The 16f horizontalPadding is passed as the first value and 0f as the second; the same
        // 16f is reused for both buttons and for the last gap.
        val innerModifier = androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 0.0f, 2).j(fillMaxSize)
        composerImpl.X(-483455358)
        val innerPolicy = p0.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val innerKeyHash = composerImpl.Q
        val innerLocalMap = composerImpl.p()
        val innerMaterializer = com.raltevo.android.vhbuildertools.k40.b.H(innerModifier)
        if (!hasValidApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, innerPolicy, setMeasurePolicy)
        m5.a(composerImpl, innerLocalMap, setLocalMap)
        if (composerImpl.P || composerImpl.M() != innerKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, innerMaterializer, a4.a(composerImpl), composerImpl, 2058660585)
        // uiState.creditLimit is the only format argument for the your_credit_limit_will_be
        // string.
        com.raltevo.android.vhbuildertools.ka.c.c(
            com.raltevo.android.vhbuildertools.k40.b.N(
                R.string.your_credit_limit_will_be,
                arrayOf<Any>(uiState.creditLimit),
                composerImpl
            ),
            null,
            composerImpl,
            48
        )
        // The 20f spacing is shared by the gap after the text, the gap above the continue button
        // and the gap between the two buttons.
        val spacing = 20f
        com.raltevo.android.vhbuildertools.k40.j.p(
            composerImpl,
            androidx.compose.foundation.layout.c.d(modifier, spacing)
        )
        AddressFormKt.showTitleAndDescription(
            2,
            com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.what_would_you_like_to_do),
            com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.credit_limit_increase_desc),
            composerImpl,
            6
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        // The card content is a keyed lambda built from CreditLimitOptions with the same uiState
        // and onEvent, so option choices reach the same handler as the buttons.
        com.raltevo.android.vhbuildertools.a1.z.m(
            null, null, 0L, 0L, null, 1f,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -629673787, CreditLimitOptions(uiState, onEvent)),
            composerImpl, 1769472, 31
        )
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(modifier, true))

        // Bottom column with the continue and cancel buttons
        val bottomModifier = androidx.compose.foundation.layout.c.c(
            androidx.compose.foundation.a.a(modifier, backgroundColor, shape),
            1.0f
        )
        composerImpl.X(-483455358)
        val bottomPolicy = p0.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val bottomKeyHash = composerImpl.Q
        val bottomLocalMap = composerImpl.p()
        val bottomMaterializer = com.raltevo.android.vhbuildertools.k40.b.H(bottomModifier)
        if (!hasValidApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, bottomPolicy, setMeasurePolicy)
        m5.a(composerImpl, bottomLocalMap, setLocalMap)
        if (composerImpl.P || composerImpl.M() != bottomKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(bottomKeyHash, composerImpl, bottomKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, bottomMaterializer, a4.a(composerImpl), composerImpl, 2058660585)
        com.raltevo.android.vhbuildertools.k40.j.p(
            composerImpl,
            androidx.compose.foundation.layout.c.d(modifier, spacing)
        )
        val continueText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.continue_string)
        val continueModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.c.c(modifier, 1.0f),
            horizontalPadding,
            0.0f,
            2
        )
        // Remember the click handler while onEvent is unchanged
        composerImpl.X(-306903690)
        // A new ContinueButtonClick is built and stored with j0 only when g reports a changed
        // onEvent or when M() returns o.b. Otherwise the stored instance is reused across
        // recompositions.
        val continueChanged = composerImpl.g(onEvent)
        var continueClick = composerImpl.M()
        if (continueChanged || continueClick === com.raltevo.android.vhbuildertools.j1.o.b) {
            continueClick = ContinueButtonClick(onEvent)
            composerImpl.j0(continueClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onContinue = continueClick as () -> Unit
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.k40.h.i(continueText, continueModifier, null, onContinue, composerImpl, 48, 4)
        com.raltevo.android.vhbuildertools.k40.j.p(
            composerImpl,
            androidx.compose.foundation.layout.c.d(modifier, spacing)
        )
        val cancelText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.cancel_application)
        val cancelColor = com.raltevo.android.vhbuildertools.d50.a.f
        val cancelModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.c.c(modifier, 1.0f),
            horizontalPadding,
            0.0f,
            2
        )
        // Same pattern under a different key, so the cancel handler keeps its own slot and is
        // rebuilt only on a changed onEvent or an o.b slot.
        composerImpl.X(-306889804)
        val cancelChanged = composerImpl.g(onEvent)
        var cancelClick = composerImpl.M()
        if (cancelChanged || cancelClick === com.raltevo.android.vhbuildertools.j1.o.b) {
            cancelClick = CancelButtonClick(onEvent)
            composerImpl.j0(cancelClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onCancel = cancelClick as () -> Unit
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.k40.j.r(
            cancelText, cancelModifier, null, cancelColor, 0L, null, onCancel, composerImpl, 48, 52
        )
        com.raltevo.android.vhbuildertools.k40.j.p(
            composerImpl,
            androidx.compose.foundation.layout.c.d(modifier, horizontalPadding)
        )
        // These closing calls unwind the groups still open from above in reverse order; adding or
        // removing an X call above needs a matching change here.
        composerImpl.v(false)
        composerImpl.v(true)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, false, false, true)
        composerImpl.v(false)
        composerImpl.v(false)
    }
}
