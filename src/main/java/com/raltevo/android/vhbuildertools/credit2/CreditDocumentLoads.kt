package com.raltevo.android.vhbuildertools.credit2

import kotlinx.coroutines.CoroutineScope

/*
 * The eight document loads of step one ([LoadAndFilterCoroutine]) under the names it starts them by, as blocks of
 * the view model's scope: in order, each credit document's snippet and then its full text (explanation, credit
 * checks and your information, how we make credit decisions, paperless).
 */

/** Section 0, the explanation's snippet. */
internal typealias ClearCreditSuspend = ClearCreditSuspendH4

/** Section 1, the explanation's full text (from the credit service). */
internal typealias LoadCreditSuspend = LoadCreditSuspendI4

/** Section 2, the credit checks and your information snippet. */
internal typealias DeleteCreditSuspend = DeleteCreditSuspendJ4

/** Section 3, the credit checks and your information full text. */
internal typealias ResetCreditSuspend = ResetCreditSuspendK4

/** Section 4, the how we make credit decisions snippet ([CreditCheckViewModel.FetchCreditDataEffect]). */
internal fun FetchCreditDataEffect(viewModel: CreditCheckViewModel): suspend CoroutineScope.() -> Any? = { viewModel.FetchCreditDataEffect() }

/** Section 5, the how we make credit decisions full text ([CreditCheckViewModel.LoadCreditStatusEffect]). */
internal fun LoadCreditStatusEffect(viewModel: CreditCheckViewModel): suspend CoroutineScope.() -> Any? = { viewModel.LoadCreditStatusEffect() }
