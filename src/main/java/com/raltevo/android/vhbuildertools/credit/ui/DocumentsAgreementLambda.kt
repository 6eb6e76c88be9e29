/*
 * Lays out the document-review controls for the credit agreement as Compose content and picks one
 * of two sets from documentsUiState.isLastDocument. Before the last document it shows a
 * next-document button whose text carries the position and count, then a cancel link. On the last
 * document it shows the confirmation control built from userName and the acceptance flag, an
 * optional error, a divider and a continue button. All state and callbacks come in through the
 * constructor and are only read here. User input leaves through onNextDocumentClick,
 * onCancelClick, onAcceptTermsChange and onContinueClick.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.credit.R
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.theme.ColorPalette

class DocumentsAgreementLambda(
    private val documentsUiState: LoadedDocumentsUiState,
    private val onNextDocumentClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val userName: String,
    private val hasError: Boolean,
    private val userHasAcceptedTerms: Boolean,
    private val onAcceptTermsChange: (Boolean) -> Unit,
    private val onComplyToAgreementError: (com.raltevo.android.vhbuildertools.j1.p, Int) -> Unit,
    private val onContinueClick: () -> Unit
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // Skips the content when nothing changed since the last composition.
        if ((changed and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            // Every child modifier below starts from this base, not from fillWidthModifier, so
            // each child sets its own 1.0f width or height.
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val fillWidthModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0f)
            val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
            composerImpl.X(-483455358)
            val arrangement = com.raltevo.android.vhbuildertools.p0.x.d
            val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
                arrangement,
                com.raltevo.android.vhbuildertools.v1.a.m,
                composerImpl
            )
            composerImpl.X(-1323940314)
            // This hash is read before the node is set up. Further down, g0.a.x runs only when P
            // is set or M() returns a different value.
            val compositeKeyHash = composerImpl.Q
            val localMap = composerImpl.p()
            val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
            val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(fillWidthModifier)
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                com.raltevo.android.vhbuildertools.zs.q0.X()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
            // Not-last branch in order: 20f spacer, next-document button, 20f spacer, cancel link,
            // 16f spacer.
            if (!documentsUiState.isLastDocument) {
                composerImpl.X(-1556502915)
                val largeSpacing = 20f
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, largeSpacing)
                )
                // The zero-based index is shifted for display. With currentIndex 0 and two
                // documents, the format arguments are 1 and 2.
                val nextDocumentText = com.raltevo.android.vhbuildertools.k40.b.N(
                    R.string.next_document_button_text,
                    arrayOf<Any>(documentsUiState.currentIndex + 1, documentsUiState.documents.size),
                    composerImpl
                )
                val buttonModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0f)
                // The same 16f is the horizontal padding for both controls in this branch and also
                // the height of the closing spacer.
                val horizontalPadding = 16f
                com.raltevo.android.vhbuildertools.k40.h.i(
                    nextDocumentText,
                    androidx.compose.foundation.layout.a.n(buttonModifier, horizontalPadding, 0.0f, 2),
                    null,
                    onNextDocumentClick,
                    composerImpl,
                    48,
                    4
                )
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, largeSpacing)
                )
                val cancelText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.cancel_application)
                // The cancel link uses its own palette colour and the weight d3.t0.y0.
                // DownloadPdfButtonLambda gives its label the same weight.
                val cancelColor = ColorPalette.cancelText
                val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
                com.raltevo.android.vhbuildertools.k40.j.r(
                    cancelText,
                    androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.c.c(modifier, 1.0f),
                        horizontalPadding,
                        0.0f,
                        2
                    ),
                    fontWeight,
                    cancelColor,
                    0L,
                    null,
                    onCancelClick,
                    composerImpl,
                    432,
                    48
                )
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, horizontalPadding)
                )
                composerImpl.v(false)
            } else {
                composerImpl.X(-1555426471)
                // The 8f sits above and below the confirmation block. The 32f and 20f spacers
                // further down are written as literals.
                val smallSpacing = 8f
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, smallSpacing)
                )
                val confirmationText = com.raltevo.android.vhbuildertools.k40.b.N(
                    R.string.confirmation_message,
                    arrayOf<Any>(userName),
                    composerImpl
                )
                composerImpl.X(504021335)
                // When hasError is false the control gets null, so it has no message. When it is
                // true, it gets the unchecked_error_message string.
                val errorText: String? = if (hasError) {
                    com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.unchecked_error_message)
                } else {
                    null
                }
                composerImpl.v(false)
                com.raltevo.android.vhbuildertools.k40.h.e(
                    confirmationText,
                    userHasAcceptedTerms,
                    onAcceptTermsChange,
                    errorText,
                    composerImpl,
                    0,
                    0
                )
                composerImpl.X(504026687)
                // The callback is itself composable content. It runs inside this composition with
                // composerImpl and flags 0, only while hasError is true, so its output appears
                // between the confirmation control and the next spacer.
                if (hasError) {
                    onComplyToAgreementError.invoke(composerImpl, 0)
                }
                composerImpl.v(false)
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, smallSpacing)
                )
                // ColorPalette.divider and 1f go to a1.z.e, which sits between the 8f and 32f
                // spacers.
                com.raltevo.android.vhbuildertools.a1.z.e(null, ColorPalette.divider, 1f, 0.0f, composerImpl, 384, 9)
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, 32f)
                )
                // The continue button uses the same 16f padding and flags 48 and 4 as the
                // next-document button. It writes 16f as a literal because horizontalPadding
                // belongs to the other branch.
                com.raltevo.android.vhbuildertools.k40.h.i(
                    com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.continue_string),
                    androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.c.c(modifier, 1.0f),
                        16f,
                        0.0f,
                        2
                    ),
                    null,
                    onContinueClick,
                    composerImpl,
                    48,
                    4
                )
                com.raltevo.android.vhbuildertools.k40.j.p(
                    composerImpl,
                    androidx.compose.foundation.layout.c.d(modifier, 20f)
                )
                composerImpl.v(false)
            }
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
    }
}
